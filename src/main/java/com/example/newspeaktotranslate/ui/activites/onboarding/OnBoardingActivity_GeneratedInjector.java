/*
 * Declares the one method through which an OnBoardingActivity instance receives its injected
 * members.
 */
package com.example.newspeaktotranslate.ui.activites.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
