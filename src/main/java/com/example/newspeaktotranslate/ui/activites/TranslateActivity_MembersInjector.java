/*
 * Fills a TranslateActivity's adapter and dialog fields from two providers kept since
 * construction. Each injectMembers call asks each provider once, adapter first, then the static
 * setters write the values straight into the fields.
 */
package com.example.newspeaktotranslate.ui.activites;

import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter;
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslateActivity_MembersInjector implements MembersInjector<TranslateActivity> {
  private final Provider<LocalHistroyAdapter> adapterProvider;

  private final Provider<LanguageListDialog> dialogProvider;

  public TranslateActivity_MembersInjector(Provider<LocalHistroyAdapter> adapterProvider,
      Provider<LanguageListDialog> dialogProvider) {
    this.adapterProvider = adapterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<TranslateActivity> create(
      Provider<LocalHistroyAdapter> adapterProvider, Provider<LanguageListDialog> dialogProvider) {
    return new TranslateActivity_MembersInjector(adapterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(TranslateActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Static, so it can be called with any adapter value without an injector instance; the field
   * must be non-private for this assignment to compile.
   */
  public static void injectAdapter(TranslateActivity instance, LocalHistroyAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialog(TranslateActivity instance, LanguageListDialog dialog) {
    instance.dialog = dialog;
  }
}
