/*
 * Hilt bindings installed in the application component; each @Provides method marked @Singleton
 * yields one instance for the app's lifetime, most of them built from the application Context. The
 * Room database is the hub: TranslationRepo and DatabaseRepo receive the same AppDataBase
 * instance, so both read and write the same tables. The adapters, text helpers, DataStore wrapper,
 * remote config and premium repository are likewise shared by every activity, and a shared
 * CoroutineScope is built on a SupervisorJob that is also provided here.
 */
package com.example.newspeaktotranslate.di

import android.content.Context
import androidx.room.Room
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.Utils.helpers.TextTranslation
import com.example.newspeaktotranslate.billing.RepositoryPremium
import com.example.newspeaktotranslate.dataSource.DatabaseRepo
import com.example.newspeaktotranslate.dataSource.TranslationRepo
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase
import com.example.newspeaktotranslate.pronouncation.practice.FormatCorrectWords
import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProvider
import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProviderImpl
import com.example.newspeaktotranslate.remote.RemoteDataClient
import com.example.newspeaktotranslate.ui.adapters.FavouritesAdapter
import com.example.newspeaktotranslate.ui.adapters.HistoryAdapter
import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter
import com.example.newspeaktotranslate.ui.adapters.LocalHistroyAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object SingletonModules {

    /**
     * Being a singleton, this one adapter is what every LanguageListDialog from ActivityModules
     * receives.
     */
    @Provides
    @Singleton
    fun provideLanguageListAdapter(@ApplicationContext context: Context): LanguageListAdapter {
        return LanguageListAdapter(context)
    } @Provides
    @Singleton
    fun provideTranslationObject(): TextTranslation {
        return TextTranslation()
    } @Provides
    @Singleton
    fun provideTextToSpeachObject(@ApplicationContext context: Context): SpeakTextHelper {
        return SpeakTextHelper(context)
    } @Provides
    @Singleton
    fun provideAppDatabase( @ApplicationContext  appContext: Context): AppDataBase {
        // Opens the database file named SpeakToTranslate; a version change without a migration
        // drops and recreates the tables, losing stored history and favourites, and main-thread
        // access is allowed so the DAOs' blocking methods can run on the UI thread without Room
        // throwing.
        return Room.databaseBuilder(appContext, AppDataBase::class.java, "SpeakToTranslate"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }     @Provides
    @Singleton
    fun provideTranslationRepo( textTranslation: TextTranslation,db:AppDataBase): TranslationRepo {
        return TranslationRepo(textTranslation,db)
    }      @Provides
    @Singleton
    fun provideDatabaseRepo( db:AppDataBase): DatabaseRepo {
        return DatabaseRepo(db)
    }     @Provides
    @Singleton
    fun provideLocalHistoryAdapter( @ApplicationContext context: Context): LocalHistroyAdapter {
        return LocalHistroyAdapter(context)
    }@Provides
    @Singleton
    fun provideHistoryAdapter( @ApplicationContext context: Context): HistoryAdapter {
        return HistoryAdapter(context)
    }@Provides
    @Singleton
    fun provideFavouriteAdapter( @ApplicationContext context: Context): FavouritesAdapter {
        return FavouritesAdapter(context)
    }@Provides
    @Singleton
    fun provideDataSotreDb(@ApplicationContext context: Context):DataStoreDb {
        return DataStoreDb(context)
    }
  @Provides
  @Singleton
  fun provideSupervisorJob(): CompletableJob {
      return SupervisorJob()
  } @Provides
  @Singleton
  fun provideCoroutineScope( job : CompletableJob): CoroutineScope {
      return CoroutineScope(job)
  }    @Provides
  @Singleton
  fun provideColorResourceProviderImpl(  @ApplicationContext context: Context): ColorResourceProvider {
      return ColorResourceProviderImpl(context)
  }
  @Singleton
  fun provideFormatCorrectWords( colorResourceProvider : ColorResourceProvider) {
      FormatCorrectWords(colorResourceProvider)
  }@Singleton
    @Provides
   fun provideFirebaseRemoteConfig(@ApplicationContext context: Context) :FirebaseRemoteConfig  {
      return RemoteDataClient().init(context)
    }@Provides
  @Singleton
   fun providePremiumRepo(@ApplicationContext context: Context) :RepositoryPremium  {
      return RepositoryPremium(context)
    }


}
