/*
 * Dagger factory for RepositoryPremium that resolves a Context on every get() and passes it to
 * SingletonModules.INSTANCE.providePremiumRepo. create stores the provider only. The static
 * providePremiumRepo takes a ready Context and, like get(), throws via checkNotNullFromProvides if
 * the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.billing.RepositoryPremium;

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
public final class SingletonModules_ProvidePremiumRepoFactory implements Factory<RepositoryPremium> {
  private final Provider<Context> contextProvider;

  public SingletonModules_ProvidePremiumRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepositoryPremium get() {
    return providePremiumRepo(contextProvider.get());
  }

  public static SingletonModules_ProvidePremiumRepoFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModules_ProvidePremiumRepoFactory(contextProvider);
  }

  public static RepositoryPremium providePremiumRepo(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.providePremiumRepo(context));
  }
}
