/*
 * Dagger factory for DataStoreDb that resolves a Context on every get() and hands it to
 * SingletonModules.INSTANCE.provideDataSotreDb. create only wraps the provider, so nothing is
 * built until get() runs. The static provideDataSotreDb accepts a ready Context, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb;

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
public final class SingletonModules_ProvideDataSotreDbFactory implements Factory<DataStoreDb> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideDataSotreDbFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreDb get() {
    // No instance is kept here; repeated calls reach the module each time.
    return provideDataSotreDb(contextProvider.get());
  }

  public static SingletonModules_ProvideDataSotreDbFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideDataSotreDbFactory(contextProvider);
  }

  public static DataStoreDb provideDataSotreDb(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideDataSotreDb(context));
  }
}
