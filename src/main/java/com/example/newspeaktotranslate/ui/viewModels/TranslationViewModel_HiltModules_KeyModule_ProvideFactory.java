/*
 * Supplies the TranslationViewModel key string through one shared factory; get and the static
 * provide both delegate to KeyModule.provide.
 */
package com.example.newspeaktotranslate.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TranslationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a Provides method is not allowed to yield
    // null.
    return Preconditions.checkNotNullFromProvides(TranslationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays building INSTANCE until create is first called, and JVM class initialization
  // ensures a single instance.
  private static final class InstanceHolder {
    private static final TranslationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
