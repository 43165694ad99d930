/*
 * Builds LanguageListAdapter objects from a Context provider held since construction.
 */
package com.example.newspeaktotranslate.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageListAdapter_Factory implements Factory<LanguageListAdapter> {
  private final Provider<Context> contextProvider;

  public LanguageListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageListAdapter get() {
    // The Context is fetched on each call and passed to newInstance, which always constructs a new
    // adapter, so no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static LanguageListAdapter_Factory create(Provider<Context> contextProvider) {
    return new LanguageListAdapter_Factory(contextProvider);
  }

  public static LanguageListAdapter newInstance(Context context) {
    return new LanguageListAdapter(context);
  }
}
