/*
 * Builds a PracticeViewModel from a Context and a FormatCorrectWords, both taken from providers
 * stored at construction. get resolves the two providers, and newInstance calls the view model
 * constructor directly. Each get therefore returns a new view model. The static create and
 * newInstance give callers that already hold the providers or the values a direct route.
 */
package com.example.newspeaktotranslate.pronouncation.viewmodel;

import android.content.Context;

import com.example.newspeaktotranslate.pronouncation.practice.FormatCorrectWords;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeViewModel_Factory implements Factory<PracticeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FormatCorrectWords> formatCorrectWordsProvider;

  public PracticeViewModel_Factory(Provider<Context> contextProvider,
      Provider<FormatCorrectWords> formatCorrectWordsProvider) {
    this.contextProvider = contextProvider;
    this.formatCorrectWordsProvider = formatCorrectWordsProvider;
  }

  @Override
  public PracticeViewModel get() {
    // The Context provider is resolved before the formatter provider. The arguments follow the
    // PracticeViewModel constructor order: context first, then formatter.
    return newInstance(contextProvider.get(), formatCorrectWordsProvider.get());
  }

  public static PracticeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FormatCorrectWords> formatCorrectWordsProvider) {
    return new PracticeViewModel_Factory(contextProvider, formatCorrectWordsProvider);
  }

  public static PracticeViewModel newInstance(Context context,
      FormatCorrectWords formatCorrectWords) {
    return new PracticeViewModel(context, formatCorrectWords);
  }
}
