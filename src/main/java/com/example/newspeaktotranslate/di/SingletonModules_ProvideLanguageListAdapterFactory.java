/*
 * Dagger factory for LanguageListAdapter. get() reads a Context from its provider and hands it to
 * SingletonModules.INSTANCE.provideLanguageListAdapter. create stores the provider only, and the
 * static provideLanguageListAdapter accepts a ready Context; a null from the module makes
 * checkNotNullFromProvides throw.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter;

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
public final class SingletonModules_ProvideLanguageListAdapterFactory implements Factory<LanguageListAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideLanguageListAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageListAdapter get() {
    // Resolves the Context anew each time; this class caches nothing.
    return provideLanguageListAdapter(contextProvider.get());
  }

  public static SingletonModules_ProvideLanguageListAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideLanguageListAdapterFactory(contextProvider);
  }

  public static LanguageListAdapter provideLanguageListAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideLanguageListAdapter(context));
  }
}
