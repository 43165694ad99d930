package com.example.newspeaktotranslate.di

import android.content.Context
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.dialogs.RattingDailog
import dagger.Module
import dagger.Provides

@Module
object ActivityModules {

    /**
     * Unscoped, so every injection point gets its own dialog built from the unqualified Context.
     */
    @Provides
    fun provideLanguageListDialog(context: Context ,adapter: LanguageListAdapter): LanguageListDialog {
        return LanguageListDialog(context,adapter)
    } @Provides
    /**
     * The rating dialog shares the singleton DataStoreDb with the rest of the app.
     */
    fun provideRattingDialog(context: Context ,dataStore: DataStoreDb): RattingDailog {
        return RattingDailog(context,dataStore)
    }
}
