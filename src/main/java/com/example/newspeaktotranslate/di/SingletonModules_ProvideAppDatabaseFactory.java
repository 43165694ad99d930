/*
 * Dagger factory for AppDataBase. get() reads a Context from its provider and passes it to
 * SingletonModules.INSTANCE.provideAppDatabase. create only wraps the provider, and the static
 * provideAppDatabase can be used directly; a null result from the module makes
 * checkNotNullFromProvides throw.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SingletonModules_ProvideAppDatabaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> appContextProvider;

  public SingletonModules_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDataBase get() {
    // Calls the module on every get(); this class keeps no instance of its own.
    return provideAppDatabase(appContextProvider.get());
  }

  public static SingletonModules_ProvideAppDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new SingletonModules_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static AppDataBase provideAppDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideAppDatabase(appContext));
  }
}
