/*
 * Declares the single hook a component calls to inject a Conversation_Fragment.
 */
package com.example.newspeaktotranslate.ui.fragments;

public interface Conversation_Fragment_GeneratedInjector {
  void injectConversation_Fragment(Conversation_Fragment conversation_Fragment);
}
