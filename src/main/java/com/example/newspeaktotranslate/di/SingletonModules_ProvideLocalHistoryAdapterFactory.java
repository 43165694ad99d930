/*
 * Dagger factory for LocalHistroyAdapter. Each get() resolves a Context and passes it to
 * SingletonModules.INSTANCE.provideLocalHistoryAdapter, so the module method runs on every call.
 * create wraps the provider without resolving it, and the static provideLocalHistoryAdapter takes
 * a ready Context; checkNotNullFromProvides throws if the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter;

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
public final class SingletonModules_ProvideLocalHistoryAdapterFactory implements Factory<LocalHistroyAdapter> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideLocalHistoryAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalHistroyAdapter get() {
    return provideLocalHistoryAdapter(contextProvider.get());
  }

  public static SingletonModules_ProvideLocalHistoryAdapterFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideLocalHistoryAdapterFactory(contextProvider);
  }

  public static LocalHistroyAdapter provideLocalHistoryAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideLocalHistoryAdapter(context));
  }
}
