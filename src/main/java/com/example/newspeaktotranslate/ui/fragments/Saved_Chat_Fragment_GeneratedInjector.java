/*
 * Declares the single hook a component calls to inject a Saved_Chat_Fragment.
 */
package com.example.newspeaktotranslate.ui.fragments;

public interface Saved_Chat_Fragment_GeneratedInjector {
  void injectSaved_Chat_Fragment(Saved_Chat_Fragment saved_Chat_Fragment);
}
