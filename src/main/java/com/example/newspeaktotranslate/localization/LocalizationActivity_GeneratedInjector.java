/*
 * Declares the method through which the component injects dependencies into a
 * LocalizationActivity.
 */
package com.example.newspeaktotranslate.localization;

public interface LocalizationActivity_GeneratedInjector {
  void injectLocalizationActivity(LocalizationActivity localizationActivity);
}
