/*
 * Checks the conversation tab, the history and favourites screens and the More menu against the
 * app's database. Before each test, the language selection is reset and the config holds inter_id
 * at 0; afterwards, the config is emptied, its source property cleared and the database closed.
 * conversation(), type(), yes() and more() open screens, translate typed text, answer the latest
 * dialog and return the intent a More entry started. Two shared checks, listsAndActsOnRows and
 * deletesOneAndClearsAll, run the same assertions on history (Saved_Chat_Fragment) and favourites
 * (Conversation_Fragment), which are opened as activities.
 */
package com.example.newspeaktotranslate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.Notification
import com.example.newspeaktotranslate.ui.fragments.Conversation_Fragment
import com.example.newspeaktotranslate.ui.fragments.More_Fragment
import com.example.newspeaktotranslate.ui.fragments.Saved_Chat_Fragment
import com.example.newspeaktotranslate.ui.fragments.Translator_Fragment
import com.example.newspeaktotranslate.ui.viewModels.DatabaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import com.selmeren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConversationHistoryJobsTest : AppTest() {
    /**
     * Opened on first use, after AppTest has the app, and closed in restore.
     */
    private val db by lazy { db() }

    @Before
    fun reset() {
        resetSelection()
        remoteSettings("{\"inter_id\": {\"value\": 0}}")
    }

    @After
    fun restore() {
        remoteSettings("{}")
        System.clearProperty("remoteconfig.source")
        db.close()
    }

    private fun conversation(): Pair<MainActivity, Translator_Fragment> {
        val main = open(MainActivity::class.java)
        // The tab's fragment is cast to Translator_Fragment; another tab class would throw here.
        return main to main.tab(R.id.conversationFragment) as Translator_Fragment
    }

    private fun Translator_Fragment.type(text: String) {
        // Translation is asynchronous, so the row count before the tap is kept and the wait ends
        // when a new row appears.
        val before = binding!!.localHistoryRv.count()
        binding!!.editText.setText(text)
        binding!!.btnTranslate.performClick()
        waitUntil { binding!!.localHistoryRv.count() > before }
    }

    private fun yes(confirm: Boolean) {
        // Taps Yes or No on whichever dialog opened last, then runs the work the tap posted.
        ShadowDialog.getLatestDialog().findViewById<View>(if (confirm) R.id.btnYes else R.id.btnNo).performClick()
        idle()
    }

    private fun more(entry: Int): Intent {
        // Each call opens a new MainActivity, so every entry is tapped from a fresh home screen.
        val main = open(MainActivity::class.java)
        (main.tab(R.id.moreFragment) as More_Fragment).binding!!.root.findViewById<View>(entry).performClick()
        return main.next()
    }

    @Test
    fun micsTranslateIntoSideBubblesAndSpeakThem() {
        val (main, c) = conversation()
        val rv = c.binding!!.localHistoryRv
        c.binding!!.leftMic.performClick()
        // The left mic takes English speech; the row shows and speaks the Arabic translation.
        main.speak("hello", "en")
        waitUntil { rv.count() == 1 }
        assertEquals("[ar] hello", rv.row(0).text(R.id.tvOutputText))
        assertEquals("[ar] hello", shadowOf(c.tts.mTTs).lastSpokenText)
        c.binding!!.rightMic.performClick()
        // The right mic runs the other way, Arabic to English, and its row carries the right-side
        // speak icon.
        main.speak("marhaba", "ar")
        waitUntil { rv.count() == 2 }
        assertEquals("[en] marhaba", rv.row(1).text(R.id.tvOutputText))
        assertTrue(rv.row(1).findViewById<View>(R.id.ivSpeakRight) != null)
        assertEquals("[en] marhaba", shadowOf(c.tts.mTTs).lastSpokenText)
        // Tapping the left row's speak icon speaks that row's output again.
        rv.row(0).findViewById<View>(R.id.ivSpeakLeft).performClick()
        assertEquals("[ar] hello", shadowOf(c.tts.mTTs).lastSpokenText)
    }

    @Test
    fun typedTextNeedsTextAndTranslatesFromInput() {
        val (_, c) = conversation()
        // An empty input only sets the error and adds no row.
        c.binding!!.btnTranslate.performClick()
        assertEquals("please enter text", c.binding!!.editText.error.toString())
        c.type("tea")
        assertEquals("[ar] tea", c.binding!!.localHistoryRv.row(0).text(R.id.tvOutputText))
        // After a translation, the input field is cleared.
        assertEquals("", c.binding!!.editText.text.toString())
    }

    @Test
    fun clearAllAsksFirstAndOnlyYesEmptiesListAndHistory() {
        val (_, c) = conversation()
        c.type("one")
        c.type("two")
        waitUntil { db.dao.allHistory.size == 2 }
        idle(700)
        c.binding!!.clearAll.performClick()
        // No keeps both rows in MainActivity.translationList; Yes empties the list, the adapter
        // and the history table, and the table is emptied asynchronously, hence the wait.
        yes(false)
        assertEquals(2, MainActivity.translationList.size)
        idle(700)
        c.binding!!.clearAll.performClick()
        yes(true)
        assertEquals(0, MainActivity.translationList.size)
        assertEquals(0, c.binding!!.localHistoryRv.count())
        waitUntil { db.dao.allHistory.isEmpty() }
    }

    /**
     * Rows are inserted in the reverse of their priority, so the order the screens show comes from
     * the DAO's ordering and not from insertion order.
     */
    private fun history(vararg rows: Pair<String, Long>) = rows.forEach { (text, priority) ->
        db.dao.insertIntoHistory(HistoryEntity(0, text, "English", "en", "[fr] $text", "French", "fr", false, priority))
    }

    private fun favourites(vararg rows: Pair<String, Long>) = rows.forEach { (text, order) ->
        db.favouriteDao.insertIntoFavourite(FavouriteEntity(0, text, "English", "en", "[fr] $text", "French", "fr", false, order))
    }

    /** The rows that show an entry (favourites put ad rows between them). */
    private fun RecyclerView.entries() = (0 until count()).map { row(it) }.filter { it.findViewById<View>(R.id.input_text) != null }

    /** Lists rows in the DAO's order; one tap expands a row; speak, copy, share act on it. */
    private fun listsAndActsOnRows(screen: Activity, list: Int) {
        // The wait covers both the screen becoming shown and its asynchronous load.
        val rv = screen.v<RecyclerView>(list)
        waitUntil { rv.isShown && rv.entries().size == 2 }
        assertEquals(listOf("first", "second"), rv.entries().map { it.text(R.id.input_text) })
        val row = rv.entries()[0]
        // Rows start collapsed; one tap opens the action area.
        assertFalse(row.findViewById<View>(R.id.bottomLayout).isShown)
        row.performClick()
        assertTrue(row.findViewById<View>(R.id.bottomLayout).isShown)
        // Bound again, an entry shows its own state: open on a fresh view, closed on the opened one.
        val adapter = rv.adapter!!
        val first = rv.getChildAdapterPosition(row)
        val fresh = adapter.createViewHolder(rv, adapter.getItemViewType(first)).also { adapter.bindViewHolder(it, first) }
        assertEquals(View.VISIBLE, fresh.itemView.findViewById<View>(R.id.bottomLayout).visibility)
        adapter.bindViewHolder(rv.getChildViewHolder(row), rv.getChildAdapterPosition(rv.entries()[1]))
        assertEquals(View.GONE, row.findViewById<View>(R.id.bottomLayout).visibility)
        adapter.bindViewHolder(rv.getChildViewHolder(row), first)
        row.findViewById<View>(R.id.btnSpeak2).performClick()
        // Only these two screen classes are expected; any other screen fails the cast.
        val tts = (screen as? Saved_Chat_Fragment)?.tts ?: (screen as Conversation_Fragment).tts
        assertEquals("[fr] first", shadowOf(tts.mTTs).lastSpokenText)
        row.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals("Text Copied", toast())
        assertEquals("[fr] first", clipboard().primaryClip!!.getItemAt(0).text)
        row.findViewById<View>(R.id.btn_share).performClick()
        // The share intent's text includes the row's input.
        assertTrue(screen.next().shared().contains("Input text : first"))
    }

    /** Deletes one row, keeps all on No, clears all on Yes. */
    private fun deletesOneAndClearsAll(screen: Activity, list: Int, clear: Int, stored: () -> Int) {
        val rv = screen.v<RecyclerView>(list)
        // The second entry is expanded first because its delete button is inside the action area.
        rv.entries()[1].performClick()
        rv.entries()[1].findViewById<View>(R.id.btn_delete).performClick()
        // Both the stored count and the list are awaited, because the list reloads only after the
        // delete finishes.
        waitUntil { stored() == 1 && rv.entries().size == 1 }
        assertEquals("first", rv.entries()[0].text(R.id.input_text))
        // The reload after the delete is handled by one collector, not one more per delete.
        val states = ViewModelProvider(screen as ComponentActivity)[DatabaseViewModel::class.java]
            .run { if (screen is Saved_Chat_Fragment) historyStateFlow else favouritesStateFlow }
        // Exactly one subscriber on the screen's state flow after a delete.
        assertEquals(1, (states as MutableStateFlow<*>).subscriptionCount.value)
        screen.v<View>(clear).performClick()
        yes(false)
        // Answering No leaves the one stored row.
        assertEquals(1, stored())
        screen.v<View>(clear).performClick()
        yes(true)
        // The list is cleared on the main thread apart from the delete, so both are awaited.
        waitUntil { stored() == 0 && rv.count() == 0 }
    }

    @Test
    fun historyFromMoreListsOldestFirstAndActsOnRows() {
        history("second" to 2L, "first" to 1L)
        // launch opens the screen that the More entry's intent names, so the listing is checked as
        // reached from More.
        listsAndActsOnRows(launch(more(R.id.historyCard)), R.id.historyRv)
    }

    @Test
    fun historyDeletesOneAndClearsAllAfterConfirm() {
        history("second" to 2L, "first" to 1L)
        val screen = open(Saved_Chat_Fragment::class.java)
        waitUntil { screen.v<RecyclerView>(R.id.historyRv).entries().size == 2 }
        deletesOneAndClearsAll(screen, R.id.historyRv, R.id.btnClearHistory) { db.dao.allHistory.size }
        // After a full clear, the history screen finishes itself.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouritesFromMoreListInOrderAndActOnRows() {
        favourites("second" to 2L, "first" to 1L)
        listsAndActsOnRows(launch(more(R.id.favouriteCard)), R.id.favouriteRv)
    }

    @Test
    fun favouritesDeleteOneAndClearAllAfterConfirm() {
        favourites("second" to 2L, "first" to 1L)
        val screen = open(Conversation_Fragment::class.java)
        waitUntil { screen.v<RecyclerView>(R.id.favouriteRv).entries().size == 2 }
        deletesOneAndClearsAll(screen, R.id.favouriteRv, R.id.btnClearFavorite) { db.favouriteDao.allFavourites.size }
        // The favourites screen stays open and shows its no-data view instead.
        assertTrue(screen.v<View>(R.id.tvNoData).isShown)
    }

    @Test
    fun moreEntriesOpenTheirScreensAndIntents() {
        more(R.id.historyCard).opens(Saved_Chat_Fragment::class.java)
        more(R.id.favouriteCard).opens(Conversation_Fragment::class.java)
        // The languages entry marks its intent with isFromMore so the language screen knows where
        // it came from.
        more(R.id.languages).run { opens(LanguageActivity::class.java); assertTrue(getBooleanExtra("isFromMore", false)) }
        more(R.id.premium).opens(BillingActivity::class.java)
        more(R.id.notification).opens(Notification::class.java)
        assertEquals(Uri.parse("market://details?id=" + app.packageName), more(R.id.btnRateUs).data)
        assertTrue(more(R.id.btn_share).shared().contains("play.google.com"))
        assertEquals(Uri.parse("https://app-site.example/legal.html"), more(R.id.privacy).data)
        // Contact Us starts a chooser whose EXTRA_INTENT is the mail intent with a single
        // recipient.
        val mail = more(R.id.btnContactUs).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("support@translator.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun moreBackGoesHomeWithoutAnInterstitial() {
        val main = open(MainActivity::class.java)
        (main.tab(R.id.moreFragment) as More_Fragment).binding!!.ivBack.performClick()
        // Lets the navigation posted by the back tap run before the destination is read.
        idle()
        assertEquals(R.id.homeTranslator, main.navController!!.currentDestination!!.id)
    }
}
