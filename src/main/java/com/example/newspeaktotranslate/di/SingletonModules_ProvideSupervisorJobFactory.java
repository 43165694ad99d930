/*
 * Dagger factory for a CompletableJob that needs no inputs: get() calls
 * SingletonModules.INSTANCE.provideSupervisorJob directly, and a null result makes
 * checkNotNullFromProvides throw.
 */
package com.example.newspeaktotranslate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CompletableJob;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SingletonModules_ProvideSupervisorJobFactory implements Factory<CompletableJob> {
  @Override
  public CompletableJob get() {
    return provideSupervisorJob();
  }

  public static SingletonModules_ProvideSupervisorJobFactory create() {
    // Returns the one shared factory from InstanceHolder; the holder class is initialised, and the
    // instance built, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CompletableJob provideSupervisorJob() {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideSupervisorJob());
  }

  private static final class InstanceHolder {
    private static final SingletonModules_ProvideSupervisorJobFactory INSTANCE = new SingletonModules_ProvideSupervisorJobFactory();
  }
}
