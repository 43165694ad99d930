/*
 * Builds a new LanguageListDialog on every get() call from a Context and a LanguageListAdapter,
 * each read from its own provider. create only wraps the two providers, and newInstance is the
 * constructor call that get() delegates to.
 */
package com.example.newspeaktotranslate.ui.dialogs;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageListDialog_Factory implements Factory<LanguageListDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageListAdapter> adapterLanguageProvider;

  public LanguageListDialog_Factory(Provider<Context> contextProvider,
      Provider<LanguageListAdapter> adapterLanguageProvider) {
    this.contextProvider = contextProvider;
    this.adapterLanguageProvider = adapterLanguageProvider;
  }

  @Override
  public LanguageListDialog get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // adapter provider on each call.
    return newInstance(contextProvider.get(), adapterLanguageProvider.get());
  }

  public static LanguageListDialog_Factory create(Provider<Context> contextProvider,
      Provider<LanguageListAdapter> adapterLanguageProvider) {
    return new LanguageListDialog_Factory(contextProvider, adapterLanguageProvider);
  }

  public static LanguageListDialog newInstance(Context context,
      LanguageListAdapter adapterLanguage) {
    return new LanguageListDialog(context, adapterLanguage);
  }
}
