/*
 * Injects a LanguageListDialog and a LocalHistroyAdapter into a Translator_Fragment from two
 * stored providers. The constructor and create both take the dialog provider first; because the
 * two provider types differ, passing them in the wrong order fails to compile.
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
public final class Translator_Fragment_MembersInjector implements MembersInjector<Translator_Fragment> {
  private final Provider<LanguageListDialog> dialogProvider;

  private final Provider<LocalHistroyAdapter> adapterProvider;

  public Translator_Fragment_MembersInjector(Provider<LanguageListDialog> dialogProvider,
      Provider<LocalHistroyAdapter> adapterProvider) {
    this.dialogProvider = dialogProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Translator_Fragment> create(
      Provider<LanguageListDialog> dialogProvider,
      Provider<LocalHistroyAdapter> adapterProvider) {
    return new Translator_Fragment_MembersInjector(dialogProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Translator_Fragment instance) {
    // The dialog is assigned before the adapter, and each provider is asked exactly once per
    // injected fragment.
    injectDialog(instance, dialogProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectDialog(Translator_Fragment instance, LanguageListDialog dialog) {
    instance.dialog = dialog;
  }

  public static void injectAdapter(Translator_Fragment instance,
      LocalHistroyAdapter adapter) {
    // Assigns the field directly, so the fragment's adapter field must be reachable from this
    // package.
    instance.adapter = adapter;
  }
}
