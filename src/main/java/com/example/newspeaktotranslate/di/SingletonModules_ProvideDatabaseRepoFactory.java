/*
 * Dagger factory for DatabaseRepo. Each get() takes an AppDataBase from dbProvider and passes it
 * to SingletonModules.INSTANCE.provideDatabaseRepo, so the database must be resolvable before the
 * repository can be built. create wraps dbProvider without resolving it, while the static method
 * takes a ready database; a null from the module makes checkNotNullFromProvides throw.
 */
package com.example.newspeaktotranslate.di;

import com.example.newspeaktotranslate.dataSource.DatabaseRepo;
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase;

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
public final class SingletonModules_ProvideDatabaseRepoFactory implements Factory<DatabaseRepo> {
  private final Provider<AppDataBase> dbProvider;

  public SingletonModules_ProvideDatabaseRepoFactory(Provider<AppDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DatabaseRepo get() {
    return provideDatabaseRepo(dbProvider.get());
  }

  public static SingletonModules_ProvideDatabaseRepoFactory create(
      Provider<AppDataBase> dbProvider) {
    return new SingletonModules_ProvideDatabaseRepoFactory(dbProvider);
  }

  public static DatabaseRepo provideDatabaseRepo(AppDataBase db) {
    return Preconditions.checkNotNullFromProvides(SingletonModules.INSTANCE.provideDatabaseRepo(db));
  }
}
