/*
 * Dagger factory for FirebaseRemoteConfig. Each get() resolves a Context and passes it to
 * SingletonModules.INSTANCE.provideFirebaseRemoteConfig, and the result is returned only after
 * checkNotNullFromProvides confirms it is not null. create stores the provider without resolving
 * it, and the static provideFirebaseRemoteConfig makes the same module call with a Context the
 * caller already holds.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SingletonModules_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvideFirebaseRemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(contextProvider.get());
  }

  public static SingletonModules_ProvideFirebaseRemoteConfigFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvideFirebaseRemoteConfigFactory(contextProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideFirebaseRemoteConfig(context));
  }
}
