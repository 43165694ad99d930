/*
 * Declares the single hook a component calls to inject a More_Fragment.
 */
package com.example.newspeaktotranslate.ui.fragments;

public interface More_Fragment_GeneratedInjector {
  void injectMore_Fragment(More_Fragment more_Fragment);
}
