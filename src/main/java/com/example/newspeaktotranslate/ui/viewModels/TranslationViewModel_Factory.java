/*
 * Builds a TranslationViewModel by pulling a TranslationRepo from a provider and handing it to the
 * view model's constructor.
 */
package com.example.newspeaktotranslate.ui.viewModels;

import com.example.newspeaktotranslate.dataSource.TranslationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<TranslationRepo> repoProvider;

  public TranslationViewModel_Factory(Provider<TranslationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TranslationViewModel get() {
    // Every call fetches the repo again and constructs a new view model; this factory caches
    // nothing.
    return newInstance(repoProvider.get());
  }

  public static TranslationViewModel_Factory create(Provider<TranslationRepo> repoProvider) {
    return new TranslationViewModel_Factory(repoProvider);
  }

  // Lets a caller that already holds a repo build the view model without a provider.
  public static TranslationViewModel newInstance(TranslationRepo repo) {
    return new TranslationViewModel(repo);
  }
}
