/*
 * Declares the single hook a component calls to inject a TranslatorFragmentHome.
 */
package com.example.newspeaktotranslate.ui.fragments;

public interface TranslatorFragmentHome_GeneratedInjector {
  void injectTranslatorFragmentHome(TranslatorFragmentHome translatorFragmentHome);
}
