/*
 * Builds a RemoteViewModel from a RemoteRepo supplied by the held provider. Each get resolves the
 * repository and constructs a new view model through newInstance.
 */
package com.example.newspeaktotranslate.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteViewModel_Factory implements Factory<RemoteViewModel> {
  private final Provider<RemoteRepo> repositoryProvider;

  public RemoteViewModel_Factory(Provider<RemoteRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteViewModel get() {
    // Whether the repository is shared across view models depends on what the provider returns;
    // this factory does not cache it.
    return newInstance(repositoryProvider.get());
  }

  public static RemoteViewModel_Factory create(Provider<RemoteRepo> repositoryProvider) {
    return new RemoteViewModel_Factory(repositoryProvider);
  }

  public static RemoteViewModel newInstance(RemoteRepo repository) {
    return new RemoteViewModel(repository);
  }
}
