/*
 * Builds a RemoteRepo around a FirebaseRemoteConfig taken from the held provider on every get.
 * newInstance calls the constructor directly for code that already holds a config object.
 */
package com.example.newspeaktotranslate.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepo_Factory implements Factory<RemoteRepo> {
  private final Provider<FirebaseRemoteConfig> remoteDataProvider;

  public RemoteRepo_Factory(Provider<FirebaseRemoteConfig> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public RemoteRepo get() {
    // The config is resolved anew on each call, and a new repository is built every time.
    return newInstance(remoteDataProvider.get());
  }

  public static RemoteRepo_Factory create(
      Provider<FirebaseRemoteConfig> remoteDataProvider) {
    return new RemoteRepo_Factory(remoteDataProvider);
  }

  public static RemoteRepo newInstance(FirebaseRemoteConfig remoteData) {
    return new RemoteRepo(remoteData);
  }
}
