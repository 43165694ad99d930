/*
 * Declares the one method through which a TranslateActivity instance receives its injected
 * members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface TranslateActivity_GeneratedInjector {
  void injectTranslateActivity(TranslateActivity translateActivity);
}
