/*
 * Dagger factory for HistoryAdapter that resolves a Context from its provider on every get() and
 * passes it to SingletonModules.INSTANCE.provideHistoryAdapter. create only wraps the provider,
 * and the static provideHistoryAdapter takes a ready Context. checkNotNullFromProvides throws if
 * the module hands back null, so callers never receive a null adapter.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.HistoryAdapter;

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
public final class SingletonModules_ProvideHistoryAdapterFactory implements Factory<HistoryAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideHistoryAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryAdapter get() {
    return provideHistoryAdapter(contextProvider.get());
  }

  public static SingletonModules_ProvideHistoryAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideHistoryAdapterFactory(contextProvider);
  }

  public static HistoryAdapter provideHistoryAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideHistoryAdapter(context));
  }
}
