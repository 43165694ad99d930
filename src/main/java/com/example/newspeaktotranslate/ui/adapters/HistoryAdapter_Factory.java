/*
 * Builds HistoryAdapter objects from a Context provider held since construction.
 */
package com.example.newspeaktotranslate.ui.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryAdapter_Factory implements Factory<HistoryAdapter> {
  private final Provider<Context> contextProvider;

  public HistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryAdapter get() {
    // Each call fetches a Context and runs the constructor through newInstance, so repeated get()
    // calls never return the same adapter.
    return newInstance(contextProvider.get());
  }

  public static HistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new HistoryAdapter_Factory(contextProvider);
  }

  public static HistoryAdapter newInstance(Context context) {
    return new HistoryAdapter(context);
  }
}
