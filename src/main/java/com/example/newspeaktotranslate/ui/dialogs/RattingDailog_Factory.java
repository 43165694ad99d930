/*
 * Builds a new RattingDailog on every get() from a Context and a DataStoreDb, each fetched from
 * its own provider on that call. MainActivity's members injector also receives a DataStoreDb.
 * Whether the two share one instance depends on the bound provider, not on this factory.
 */
package com.example.newspeaktotranslate.ui.dialogs;

import android.content.Context;

import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RattingDailog_Factory implements Factory<RattingDailog> {
  private final Provider<Context> mcontextProvider;

  private final Provider<DataStoreDb> dataStoreDbProvider;

  public RattingDailog_Factory(Provider<Context> mcontextProvider,
      Provider<DataStoreDb> dataStoreDbProvider) {
    this.mcontextProvider = mcontextProvider;
    this.dataStoreDbProvider = dataStoreDbProvider;
  }

  @Override
  public RattingDailog get() {
    // The Context is requested before the DataStoreDb, matching the constructor's parameter order.
    return newInstance(mcontextProvider.get(), dataStoreDbProvider.get());
  }

  public static RattingDailog_Factory create(Provider<Context> mcontextProvider,
      Provider<DataStoreDb> dataStoreDbProvider) {
    return new RattingDailog_Factory(mcontextProvider, dataStoreDbProvider);
  }

  public static RattingDailog newInstance(Context mcontext, DataStoreDb dataStoreDb) {
    return new RattingDailog(mcontext, dataStoreDb);
  }
}
