/*
 * Declares the one method through which a MainActivity instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
