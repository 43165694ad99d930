/*
 * Builds a TranslationRepo from a TextTranslation and an AppDataBase. get resolves both providers
 * and passes the values to the static provideTranslationRepo, which delegates to
 * SingletonModules.INSTANCE and rejects a null result. Code that already holds both objects can
 * call the static method directly and skip the providers.
 */
package com.example.newspeaktotranslate.di;

import com.example.newspeaktotranslate.Utils.helpers.TextTranslation;
import com.example.newspeaktotranslate.dataSource.TranslationRepo;
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModules_ProvideTranslationRepoFactory implements Factory<TranslationRepo> {
  private final Provider<TextTranslation> textTranslationProvider;

  /**
   * Source of the database handed to the module alongside the translator.
   */
  private final Provider<AppDataBase> dbProvider;

  public SingletonModules_ProvideTranslationRepoFactory(
      Provider<TextTranslation> textTranslationProvider, Provider<AppDataBase> dbProvider) {
    this.textTranslationProvider = textTranslationProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public TranslationRepo get() {
    // Resolves the translation provider first and the database provider second. Both are asked
    // again on every call instead of reusing earlier values.
    return provideTranslationRepo(textTranslationProvider.get(), dbProvider.get());
  }

  public static SingletonModules_ProvideTranslationRepoFactory create(
      Provider<TextTranslation> textTranslationProvider, Provider<AppDataBase> dbProvider) {
    return new SingletonModules_ProvideTranslationRepoFactory(textTranslationProvider, dbProvider);
  }

  public static TranslationRepo provideTranslationRepo(TextTranslation textTranslation,
      AppDataBase db) {
    // Throws a NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideTranslationRepo(textTranslation, db));
  }
}
