/*
 * Builds a DatabaseViewModel by pulling a DatabaseRepo from a provider and passing it to the view
 * model's constructor.
 */
package com.example.newspeaktotranslate.ui.viewModels;

import com.example.newspeaktotranslate.dataSource.DatabaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseViewModel_Factory implements Factory<DatabaseViewModel> {
  private final Provider<DatabaseRepo> repoProvider;

  public DatabaseViewModel_Factory(Provider<DatabaseRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DatabaseViewModel get() {
    // Each call fetches the repo and constructs a new view model; nothing is cached in this
    // factory.
    return newInstance(repoProvider.get());
  }

  public static DatabaseViewModel_Factory create(Provider<DatabaseRepo> repoProvider) {
    return new DatabaseViewModel_Factory(repoProvider);
  }

  // Lets a caller that already holds a repo build the view model without a provider.
  public static DatabaseViewModel newInstance(DatabaseRepo repo) {
    return new DatabaseViewModel(repo);
  }
}
