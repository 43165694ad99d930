/*
 * Builds LocalHistroyAdapter objects from a Context provider held since construction.
 */
package com.example.newspeaktotranslate.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHistroyAdapter_Factory implements Factory<LocalHistroyAdapter> {
  private final Provider<Context> contextProvider;

  public LocalHistroyAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalHistroyAdapter get() {
    // The Context is fetched on each call and passed to newInstance, which always constructs a new
    // adapter, so no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static LocalHistroyAdapter_Factory create(Provider<Context> contextProvider) {
    return new LocalHistroyAdapter_Factory(contextProvider);
  }

  public static LocalHistroyAdapter newInstance(Context context) {
    return new LocalHistroyAdapter(context);
  }
}
