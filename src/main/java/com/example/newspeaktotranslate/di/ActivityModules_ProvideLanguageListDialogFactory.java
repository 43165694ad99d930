/*
 * Dagger factory for LanguageListDialog. Each get() pulls a Context and a LanguageListAdapter from
 * their providers and passes them to ActivityModules.INSTANCE.provideLanguageListDialog, so the
 * module is called again every time. The static create wraps two providers in a factory, while
 * provideLanguageListDialog can be called with ready instances; both paths end in
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter;
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog;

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
public final class ActivityModules_ProvideLanguageListDialogFactory implements Factory<LanguageListDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageListAdapter> adapterProvider;

  public ActivityModules_ProvideLanguageListDialogFactory(Provider<Context> contextProvider,
      Provider<LanguageListAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LanguageListDialog get() {
    // Both providers are read on every call, context before adapter, in parameter order.
    return provideLanguageListDialog(contextProvider.get(), adapterProvider.get());
  }

  public static ActivityModules_ProvideLanguageListDialogFactory create(
      Provider<Context> contextProvider, Provider<LanguageListAdapter> adapterProvider) {
    return new ActivityModules_ProvideLanguageListDialogFactory(contextProvider, adapterProvider);
  }

  public static LanguageListDialog provideLanguageListDialog(Context context,
      LanguageListAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(ActivityModules.INSTANCE.provideLanguageListDialog(context, adapter));
  }
}
