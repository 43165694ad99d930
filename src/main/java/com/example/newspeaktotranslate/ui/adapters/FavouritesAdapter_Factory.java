/*
 * Builds FavouritesAdapter objects from a Context provider. get() asks the provider for a Context
 * on each call and hands it to newInstance, which calls the adapter's constructor, so every get()
 * returns a new adapter.
 */
package com.example.newspeaktotranslate.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesAdapter_Factory implements Factory<FavouritesAdapter> {
  private final Provider<Context> contextProvider;

  public FavouritesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouritesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FavouritesAdapter_Factory create(Provider<Context> contextProvider) {
    return new FavouritesAdapter_Factory(contextProvider);
  }

  public static FavouritesAdapter newInstance(Context context) {
    return new FavouritesAdapter(context);
  }
}
