/*
 * Hilt bindings for the activity component: both dialogs are built from the current activity's
 * Context, the language dialog with the app-wide LanguageListAdapter singleton and the rating
 * dialog with the DataStoreDb singleton from SingletonModules.
 */
package com.example.newspeaktotranslate.di

import android.content.Context
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.dialogs.RattingDailog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object ActivityModules {

    /**
     * Unscoped, so every injection point gets its own dialog built from the activity's Context.
     */
    @Provides
    fun provideLanguageListDialog(@ActivityContext context: Context ,adapter: LanguageListAdapter): LanguageListDialog {
        return LanguageListDialog(context,adapter)
    } @Provides
    /**
     * Also unscoped, so each injection point gets a new rating dialog; it takes the activity
     * Context because a dialog needs an activity window to show in.
     */
    fun provideRattingDialog(@ActivityContext context: Context ,dataStore: DataStoreDb): RattingDailog {
        return RattingDailog(context,dataStore)
    }
}
