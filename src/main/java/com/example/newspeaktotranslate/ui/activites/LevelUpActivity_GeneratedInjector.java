/*
 * Declares the one method through which a LevelUpActivity instance receives its injected members.
 */
package com.example.newspeaktotranslate.ui.activites;

public interface LevelUpActivity_GeneratedInjector {
  void injectLevelUpActivity(LevelUpActivity levelUpActivity);
}
