/*
 * Creates AppLocalizationViewModel through its no-argument constructor. Nothing is injected, so
 * one lazily created factory instance is shared.
 */
package com.example.newspeaktotranslate.localization;

import dagger.internal.Factory;

public final class AppLocalizationViewModel_Factory implements Factory<AppLocalizationViewModel> {
  @Override
  public AppLocalizationViewModel get() {
    // Returns a new view model on every call, never a cached one.
    return newInstance();
  }

  public static AppLocalizationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLocalizationViewModel newInstance() {
    return new AppLocalizationViewModel();
  }

  private static final class InstanceHolder {
    private static final AppLocalizationViewModel_Factory INSTANCE = new AppLocalizationViewModel_Factory();
  }
}
