/*
 * Dagger factory for FavouritesAdapter. get() resolves a Context from its provider and passes it
 * to SingletonModules.INSTANCE.provideFavouriteAdapter, so it reaches the module on every call.
 * The static create only stores the provider, and provideFavouriteAdapter can be called directly
 * with a Context; both paths throw via checkNotNullFromProvides if the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.FavouritesAdapter;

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
public final class SingletonModules_ProvideFavouriteAdapterFactory implements Factory<FavouritesAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideFavouriteAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritesAdapter get() {
    return provideFavouriteAdapter(contextProvider.get());
  }

  public static SingletonModules_ProvideFavouriteAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideFavouriteAdapterFactory(contextProvider);
  }

  public static FavouritesAdapter provideFavouriteAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideFavouriteAdapter(context));
  }
}
