/*
 * Dagger factory for RattingDailog that, on each get(), takes a Context and a DataStoreDb from
 * their providers and hands them to ActivityModules.INSTANCE.provideRattingDialog. create only
 * stores the two providers, so nothing is resolved until get() is called. The static
 * provideRattingDialog makes the same module call with ready arguments and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package com.example.newspeaktotranslate.di;

import android.content.Context;

import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb;
import com.example.newspeaktotranslate.ui.dialogs.RattingDailog;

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
public final class ActivityModules_ProvideRattingDialogFactory implements Factory<RattingDailog> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreDb> dataStoreProvider;

  public ActivityModules_ProvideRattingDialogFactory(Provider<Context> contextProvider,
      Provider<DataStoreDb> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RattingDailog get() {
    // Both providers are asked again on every call, so each call sees whatever instances they hand
    // out at that moment.
    return provideRattingDialog(contextProvider.get(), dataStoreProvider.get());
  }

  public static ActivityModules_ProvideRattingDialogFactory create(
      Provider<Context> contextProvider, Provider<DataStoreDb> dataStoreProvider) {
    return new ActivityModules_ProvideRattingDialogFactory(contextProvider, dataStoreProvider);
  }

  public static RattingDailog provideRattingDialog(Context context, DataStoreDb dataStore) {
    return Preconditions.checkNotNullFromProvides(ActivityModules.INSTANCE.provideRattingDialog(context, dataStore));
  }
}
