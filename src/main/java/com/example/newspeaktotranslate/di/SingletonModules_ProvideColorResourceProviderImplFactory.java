/*
 * Dagger factory for ColorResourceProvider that resolves a Context on each get() and passes it to
 * SingletonModules.INSTANCE.provideColorResourceProviderImpl, returning the module's result typed
 * as ColorResourceProvider. create wraps the provider without resolving it, and the static provide
 * method takes a ready Context. Both routes throw via checkNotNullFromProvides if the module gives
 * back null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProvider;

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
public final class SingletonModules_ProvideColorResourceProviderImplFactory implements Factory<ColorResourceProvider> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideColorResourceProviderImplFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorResourceProvider get() {
    return provideColorResourceProviderImpl(contextProvider.get());
  }

  public static SingletonModules_ProvideColorResourceProviderImplFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideColorResourceProviderImplFactory(contextProvider);
  }

  public static ColorResourceProvider provideColorResourceProviderImpl(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideColorResourceProviderImpl(context));
  }
}
