/*
 * Declares the one method through which a Splash_Activity instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface Splash_Activity_GeneratedInjector {
  void injectSplash_Activity(Splash_Activity splash_Activity);
}
