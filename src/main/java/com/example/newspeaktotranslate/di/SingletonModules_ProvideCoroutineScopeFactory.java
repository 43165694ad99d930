/*
 * Dagger factory for CoroutineScope. Each get() takes a CompletableJob from jobProvider and passes
 * it to SingletonModules.INSTANCE.provideCoroutineScope, so the scope is built around whatever job
 * that provider supplies. create stores the provider only; the static provideCoroutineScope takes
 * a ready job and throws through checkNotNullFromProvides when the module returns null.
 */
package com.example.newspeaktotranslate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SingletonModules_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CompletableJob> jobProvider;

  public SingletonModules_ProvideCoroutineScopeFactory(Provider<CompletableJob> jobProvider) {
    this.jobProvider = jobProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(jobProvider.get());
  }

  public static SingletonModules_ProvideCoroutineScopeFactory create(
      Provider<CompletableJob> jobProvider) {
    return new SingletonModules_ProvideCoroutineScopeFactory(jobProvider);
  }

  public static CoroutineScope provideCoroutineScope(CompletableJob job) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideCoroutineScope(job));
  }
}
