/*
 * Wraps KeyModule.provide as a Dagger Factory of String. It needs no inputs, so one lazily created
 * instance is shared, and every get returns the AppLocalizationViewModel class name.
 */
package com.example.newspeaktotranslate.localization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLocalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLocalizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(AppLocalizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppLocalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLocalizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
