/*
 * Fills a MainActivity's dataStoreDb and rattingDailog fields from two providers stored at
 * construction. injectMembers asks each provider for one value per call and passes it to the
 * matching static setter, which writes the field directly.
 */
package com.example.newspeaktotranslate.ui.activites;

import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb;
import com.example.newspeaktotranslate.ui.dialogs.RattingDailog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataStoreDb> dataStoreDbProvider;

  private final Provider<RattingDailog> rattingDailogProvider;

  public MainActivity_MembersInjector(Provider<DataStoreDb> dataStoreDbProvider,
      Provider<RattingDailog> rattingDailogProvider) {
    this.dataStoreDbProvider = dataStoreDbProvider;
    this.rattingDailogProvider = rattingDailogProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DataStoreDb> dataStoreDbProvider,
      Provider<RattingDailog> rattingDailogProvider) {
    return new MainActivity_MembersInjector(dataStoreDbProvider, rattingDailogProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The data store is assigned before the rating dialog, but each provider is asked on its own,
    // so neither value is built from the other here.
    injectDataStoreDb(instance, dataStoreDbProvider.get());
    injectRattingDailog(instance, rattingDailogProvider.get());
  }

  /**
   * Writing the field directly means it must be visible from this package, so it cannot be private
   * in MainActivity.
   */
  public static void injectDataStoreDb(MainActivity instance, DataStoreDb dataStoreDb) {
    instance.dataStoreDb = dataStoreDb;
  }

  public static void injectRattingDailog(MainActivity instance, RattingDailog rattingDailog) {
    instance.rattingDailog = rattingDailog;
  }
}
