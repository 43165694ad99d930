/*
 * Tests the translation view model, the database repo and DAOs, and the data store without any
 * screen, each built from SingletonModules providers over the test application. setUp builds a
 * database per test; tearDown stops the translation server and closes that database. The translate
 * helper runs translateText, blocks until its callback fires and checks that the callback ran on
 * the main thread.
 */
package com.example.newspeaktotranslate

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase
import com.example.newspeaktotranslate.di.SingletonModules
import com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translationservice.TranslationServer

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDataBase

    @Before
    fun setUp() {
        // Robolectric gives each test a new app data directory, so every test starts with an empty
        // database.
        db = SingletonModules.provideAppDatabase(context)
    }

    @After
    fun tearDown() {
        TranslationServer.stop()
        db.close()
    }

    private fun translate(text: String): TranslationModel {
        var result: TranslationModel? = null
        var onMain = false
        // Wires the providers as the app's graph does: the translation object and database go into
        // the repo, and the repo goes into the view model.
        TranslationViewModel(SingletonModules.provideTranslationRepo(SingletonModules.provideTranslationObject(), db)).translateText(text, "en", "fr", "English", "French") {
            // The thread is recorded inside the callback, since only there can it be seen.
            onMain = Looper.myLooper() == Looper.getMainLooper()
            result = it
        }
        waitUntil { result != null }
        assertTrue(onMain)
        return result!!
    }

    @Test
    fun translationReachesServiceAndIsSavedWithNewlinesFolded() {
        TranslationServer.start()
        val model = translate("good\n\nmorning")
        // The result shown to the caller keeps the input's newlines.
        assertEquals("[fr] good\n\nmorning", model.textOutput)
        assertEquals("French", model.lngNameOutput)
        waitUntil { db.dao.allHistory.isNotEmpty() }
        val saved = db.dao.allHistory.single()
        assertEquals("good\n\nmorning", saved.textInput)
        // The stored output folds the blank line to one space, "[fr] good\n\nmorning" becoming
        // "[fr] good morning", while the stored input keeps its newlines.
        assertEquals("[fr] good morning", saved.textOutput)
        assertEquals("fr", saved.lngCodeOutput)
    }

    @Test
    fun serviceDownReportsNetworkIssueAndStoresNothing() {
        System.setProperty("translation.service", "http://localhost:1/translate")
        // An unreachable service yields this message as the output text instead of an error.
        assertEquals("There seems to be a network issue!", translate("hello").textOutput)
        // A fixed sleep, because there is nothing to wait for when the save should not happen.
        Thread.sleep(300)
        assertTrue(db.dao.allHistory.isEmpty())
    }

    @Test
    fun favouritesInsertDuplicateDeleteAndOrder() {
        val repo = SingletonModules.provideDatabaseRepo(db)
        fun fav(input: String, order: Long) = FavouriteEntity(0, input, "English", "en", "[fr] $input", "French", "fr", false, order)
        val ids = mutableListOf<Long>()
        // Items are inserted one at a time, each awaited through its callback, which may run on
        // another thread, so the id list is locked.
        for (item in listOf(fav("b", 2), fav("a", 1), fav("a", 3), fav("c", 4))) {
            val before = ids.size
            repo.insertIntoFavourites(item) { synchronized(ids) { ids.add(it) } }
            waitUntil { synchronized(ids) { ids.size > before } }
        }
        // The second "a" (order 3) is refused with id -1, and the other three inserts get positive
        // ids.
        assertEquals(-1L, ids[2])
        assertTrue(ids.filterIndexed { i, _ -> i != 2 }.all { it > 0 })
        // Listed by the order field: b=2, a=1, c=4 gives a, b, c.
        assertEquals(listOf("a", "b", "c"), runBlocking { repo.getFavourite().first() }.map { it.textInput })
        // Removing by input text drops "a"; removing by id then drops b, the first of the two
        // left, so only c remains.
        repo.removeFromFavourite("a")
        waitUntil { db.favouriteDao.allFavourites.size == 2 }
        repo.removeSingleItemFromFavourite(db.favouriteDao.allFavourites.first().id)
        waitUntil { db.favouriteDao.allFavourites.map { it.textInput } == listOf("c") }
    }

    @Test
    fun historyListedInDaoOrderAndDeletedOneAndAll() {
        val repo = SingletonModules.provideDatabaseRepo(db)
        for ((text, priority) in listOf("second" to 2L, "first" to 1L, "third" to 3L)) {
            db.dao.insertIntoHistory(HistoryEntity(0, text, "English", "en", "x", "French", "fr", false, priority))
        }
        val listed = runBlocking { repo.getHistory().first() }
        // Inserted with priorities 2, 1, 3, the rows are listed as 1, 2, 3.
        assertEquals(listOf("first", "second", "third"), listed.map { it.textInput })
        repo.deleteSingleHistory(listed[1].id)
        waitUntil { db.dao.allHistory.map { it.textInput } == listOf("first", "third") }
        repo.deleteHistory()
        waitUntil { db.dao.allHistory.isEmpty() }
    }

    @Test
    fun dataStoreRoundTrip() {
        val store = SingletonModules.provideDataSotreDb(context)
        var read: Boolean? = null
        // An unset key is read as false.
        store.getBoolean("israting") { read = it }
        waitUntil { read != null }
        assertEquals(false, read)
        store.saveBoolean("israting", true)
        // The save is asynchronous, so the value is read again on every poll until it comes back
        // true.
        waitUntil {
            store.getBoolean("israting") { read = it }
            read == true
        }
    }
}
