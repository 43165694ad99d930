/*
 * Declares the single hook a component calls to inject a Translator_Fragment.
 */
package com.example.newspeaktotranslate.ui.fragments;

public interface Translator_Fragment_GeneratedInjector {
  void injectTranslator_Fragment(Translator_Fragment translator_Fragment);
}
