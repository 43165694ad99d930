/*
 * Injects two fields of a TranslatorFragmentHome, a LocalHistroyAdapter and a LanguageListDialog,
 * each drawn from its own provider. The providers are only stored at construction and are queried
 * inside injectMembers, which sets the adapter first and the dialog second.
 */
package com.example.newspeaktotranslate.ui.fragments;

import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter;
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslatorFragmentHome_MembersInjector implements MembersInjector<TranslatorFragmentHome> {
  private final Provider<LocalHistroyAdapter> adapterProvider;

  private final Provider<LanguageListDialog> dialogProvider;

  public TranslatorFragmentHome_MembersInjector(Provider<LocalHistroyAdapter> adapterProvider,
      Provider<LanguageListDialog> dialogProvider) {
    this.adapterProvider = adapterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<TranslatorFragmentHome> create(
      Provider<LocalHistroyAdapter> adapterProvider, Provider<LanguageListDialog> dialogProvider) {
    return new TranslatorFragmentHome_MembersInjector(adapterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(TranslatorFragmentHome instance) {
    // Both get calls happen here, once per injected fragment, so a provider that builds new
    // objects gives each fragment its own adapter and dialog.
    injectAdapter(instance, adapterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  public static void injectAdapter(TranslatorFragmentHome instance,
      LocalHistroyAdapter adapter) {
    instance.adapter = adapter;
  }

  // Static so that a caller already holding a dialog can assign it without going through a
  // provider.
  public static void injectDialog(TranslatorFragmentHome instance, LanguageListDialog dialog) {
    instance.dialog = dialog;
  }
}
