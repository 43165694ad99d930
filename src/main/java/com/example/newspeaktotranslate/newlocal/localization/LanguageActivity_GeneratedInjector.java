/*
 * Declares the method through which the component injects dependencies into a LanguageActivity.
 */
package com.example.newspeaktotranslate.newlocal.localization;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
