/*
 * Declares the method through which the component injects dependencies into a PracticeFragment.
 */
package com.example.newspeaktotranslate.pronouncation;

public interface PracticeFragment_GeneratedInjector {
  void injectPracticeFragment(PracticeFragment practiceFragment);
}
