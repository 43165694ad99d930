/*
 * Drives the app's translation screens end to end under Robolectric. The top-level helpers launch
 * activities from explicit intents, settle the main looper, read started intents, toasts and the
 * clipboard, lay out RecyclerView rows, and answer speech requests. TranslationJobsTest uses these
 * helpers against the app and the TranslationServer that AppTest runs. The chosen languages and
 * flags live in process-wide fields that outlast a test, so every test starts from resetSelection.
 * The asserts expect each translation to be the input prefixed by the target language code in
 * brackets, as in "[ar] good morning".
 */
package com.example.newspeaktotranslate

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.newspeaktotranslate.Utils.helpers.getDetailLanguageCategory
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.isFirstTimeFavourite
import com.example.newspeaktotranslate.Utils.helpers.isFromStartMic
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.languageList
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguagePosition
import com.example.newspeaktotranslate.dataSource.models.AllLanguagesModel
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.LevelUpActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.OCRCameraActivity
import com.example.newspeaktotranslate.ui.activites.TranslateActivity
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.example.newspeaktotranslate.ui.fragments.Conversation_Fragment
import com.example.newspeaktotranslate.ui.fragments.Saved_Chat_Fragment
import com.example.newspeaktotranslate.ui.fragments.TranslatorFragmentHome
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selmeren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import translationservice.TranslationServer
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * idleFor advances the looper clock by ms and runs every task due by then. With the default 0,
 * only tasks that are already due run.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@Suppress("UNCHECKED_CAST")
fun launch(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle(700) }

fun <T : Activity> open(c: Class<T>) = launch(Intent(RuntimeEnvironment.getApplication(), c)) as T

/**
 * Each call removes the next started intent from the shadow's queue, so successive calls read the
 * started activities in the order they began.
 */
fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

fun Intent.opens(c: Class<*>) = assertEquals(c.name, component!!.className)

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

fun db() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java, "SpeakToTranslate").allowMainThreadQueries().build()

fun <V : View> Activity.v(id: Int): V = findViewById(id)

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Clicks the bottom-bar item and waits 700 ms. It returns the last fragment added under nav_host,
 * which is the destination the click navigated to.
 */
fun MainActivity.tab(id: Int): Fragment {
    findViewById<View>(id).performClick()
    idle(700)
    return supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.last()
}

fun RecyclerView.row(i: Int): View {
    // A RecyclerView creates view holders only after it is measured and laid out, so it is given a
    // fixed 1000 by 5000 px frame. A row outside that frame has no holder, and the !! below then
    // throws.
    measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 5000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/**
 * A list with no adapter counts as empty.
 */
fun RecyclerView.count() = adapter?.itemCount ?: 0

/** The chooser's shared text. */
fun Intent.shared(): String = getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

/** Answers the speech request the screen started, as the recogniser activity would. */
fun Activity.speak(text: String, language: String) {
    // Takes the pending startActivityForResult request off the queue and checks that it asked for
    // speech in the expected language.
    val request = shadowOf(this).nextStartedActivityForResult.intent
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
    assertEquals(language, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    // The recogniser's answer is a list with the one spoken text, delivered with RESULT_OK to the
    // activity's result handling.
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
}

/** Activates these remote-config values (JSON of the ad_settings key), as a fetch does. */
fun remoteSettings(json: String) {
    // The settings are nested under the ad_settings key in a fresh temporary file, so earlier
    // calls leave nothing behind.
    val file = File.createTempFile("remote", ".json").apply { writeText("{\"ad_settings\": $json}") }
    System.setProperty("remoteconfig.source", file.path)
    val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
    // The task completes off the main looper, so waitUntil keeps idling it. isComplete is true on
    // failure as well as on success.
    waitUntil { task.isComplete }
}

/** The process-wide language choice and flags back at their start values. */
fun resetSelection() {
    inputLanguage = AllLanguagesModel("en", "English")
    outputLanguage = AllLanguagesModel("ar", "Arabic")
    inputLanguagePosition = 15
    outputLanguagePosition = 2
    isOutputSpinner = false
    isFirstTimeFavourite = true
    isFromStartMic = false
    // translationList belongs to MainActivity's companion, so it outlives every activity and must
    // be emptied here too.
    MainActivity.translationList.clear()
}

@RunWith(RobolectricTestRunner::class)
class TranslationJobsTest : AppTest() {
    @Before
    fun reset() = resetSelection()

    /**
     * Types the query, lets the filter apply, and clicks row 0. The query must leave the wanted
     * language first.
     */
    private fun LanguageListDialog.pick(query: String) {
        binding.edtSearch.setText(query)
        idle()
        binding.recyclerView.row(0).performClick()
        idle()
    }

    private fun home(): Pair<MainActivity, TranslatorFragmentHome> {
        val main = open(MainActivity::class.java)
        // The language dialogs are checked against languageList (its size is compared with the
        // dialog's row count), so it is filled before any dialog opens.
        languageList = main.getDetailLanguageCategory()
        return main to main.tab(R.id.homeTranslator) as TranslatorFragmentHome
    }

    private fun translate(t: TranslateActivity, text: String) {
        t.v<EditText>(R.id.edit_text).setText(text)
        t.v<View>(R.id.btnTranslate).performClick()
        // The translation comes back from the server on another thread, so this polls until the
        // output card appears.
        waitUntil { t.v<View>(R.id.outputCard).isShown }
    }

    @Test
    fun homeCardsSwapAndButtonsOpenTheirScreens() {
        // The clipboard is filled before the screen opens, and the paste button is expected to
        // show because of it.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "hola"))
        val (main, home) = home()
        val b = home.binding!!
        assertEquals("English", b.tvInputLanguage.text.toString())
        b.layoutOutput.performClick()
        // "fren" narrows the list to French. The output label and flag follow the choice.
        home.dialog.pick("fren")
        assertEquals("French", b.tvOutputLanguage.text.toString())
        assertEquals(R.drawable.french, shadowOf(b.ivOutputFlag.drawable).createdFromResId)
        b.ivSwap.performClick()
        idle(500)
        // Swapping exchanges both names and flags: the input side now shows French.
        assertEquals("French" to "English", b.tvInputLanguage.text.toString() to b.tvOutputLanguage.text.toString())
        assertEquals(R.drawable.french, shadowOf(b.ivInputFlag.drawable).createdFromResId)

        b.editText.performClick()
        main.next().opens(TranslateActivity::class.java)
        assertTrue(b.btnPaste.isShown)
        b.btnPaste.performClick()
        // Paste starts a screen with the clipboard text in the "text" extra.
        assertEquals("hola", main.next().getStringExtra("text"))
        b.btnMic.performClick()
        // After the swap the input language is French, so the mic screen must ask the recogniser
        // for "fr".
        launch(main.next()).speak("bonjour", "fr")
        b.pronounceImg.performClick()
        main.next().opens(LevelUpActivity::class.java)
        b.premium.performClick()
        main.next().opens(BillingActivity::class.java)
        // With the permission already granted, the camera button opens OCRCameraActivity directly.
        // The next test leaves it ungranted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        b.camera.performClick()
        main.next().opens(OCRCameraActivity::class.java)
    }

    @Test
    fun cameraDeniedForGoodShowsTheSettingsSheet() {
        val (main, home) = home()
        home.binding!!.camera.performClick()
        // Without the permission, the click starts a screen that asks for it. The denial is then
        // delivered to that screen by hand.
        val asking = launch(main.next())
        asking.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // getLatestDialog returns the last dialog shown. The cast fails if that dialog is not the
        // bottom sheet.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
    }

    @Test
    fun languageDialogEditsTheChosenSideWithSearch() {
        val (_, home) = home()
        home.binding!!.layoutOutput.performClick()
        idle()
        val d = home.dialog.binding
        // The output side was reset to Arabic, so Arabic heads the recent list.
        assertEquals("Arabic", d.firstRecent.text.toString())
        // lang2 takes the seed_right colour while the output side is being edited.
        assertEquals(ContextCompat.getColor(app, R.color.seed_right), d.lang2.currentTextColor)
        assertEquals(languageList.size, d.recyclerView.count())
        // Row 2 is Arabic, which matches outputLanguagePosition 2 from resetSelection, and it
        // carries the check mark.
        assertTrue(d.recyclerView.row(2).findViewById<View>(R.id.checkedItem).isShown)
        assertEquals("Arabic", d.recyclerView.row(2).text(R.id.tv_country))
        assertEquals(R.drawable.arabic, shadowOf(d.recyclerView.row(2).findViewById<ImageView>(R.id.countryFlag).drawable).createdFromResId)

        d.edtSearch.setText("zzz")
        // A query with no match empties the list and shows textView2 in its place.
        assertTrue(d.textView2.isShown)
        assertEquals(0, d.recyclerView.count())
        // "ARAB" still finds Arabic, so the search ignores case. The single row keeps its check
        // mark.
        d.edtSearch.setText("ARAB")
        assertFalse(d.textView2.isShown)
        assertEquals(1, d.recyclerView.count())
        assertTrue(d.recyclerView.row(0).findViewById<View>(R.id.checkedItem).isShown)

        // lang1 switches the dialog to the input side. Picking German then changes only
        // inputLanguage and closes the dialog.
        d.lang1.performClick()
        home.dialog.pick("germ")
        assertEquals("German" to "Arabic", inputLanguage.name to outputLanguage.name)
        assertEquals("German", home.binding!!.tvInputLanguage.text.toString())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun typedTextIsTranslatedSavedAndActedOn() {
        val t = open(TranslateActivity::class.java)
        translate(t, "good morning")
        // The output is Arabic because resetSelection set the output language to Arabic.
        assertEquals("[ar] good morning", t.v<TextView>(R.id.output_text).text.toString())

        t.v<View>(R.id.btnSpeakOutput).performClick()
        assertEquals("[ar] good morning", shadowOf(t.tts.mTTs).lastSpokenText)
        // The output is spoken with the output language's locale. The input button then speaks the
        // untranslated text.
        assertEquals(Locale("ar"), shadowOf(t.tts.mTTs).currentLanguage)
        t.v<View>(R.id.btnSpeakInput).performClick()
        assertEquals("good morning", shadowOf(t.tts.mTTs).lastSpokenText)
        t.v<View>(R.id.btnCopy).performClick()
        assertEquals("Text Copied", toast())
        assertEquals("[ar] good morning", clipboard().primaryClip!!.getItemAt(0).text)
        t.v<View>(R.id.btn_share).performClick()
        assertEquals("[ar] good morning", t.next().shared())
        t.v<View>(R.id.NewTranslation).performClick()
        // A new translation clears the field and hides the output.
        assertEquals("", t.v<EditText>(R.id.edit_text).text.toString())
        assertFalse(t.v<View>(R.id.outputCard).isShown)
        t.v<View>(R.id.ivBack).performClick()
        assertTrue(t.isFinishing)

        // The history screen is polled until the translation made above shows up as its single
        // row.
        val history = open(Saved_Chat_Fragment::class.java)
        val rv = history.v<RecyclerView>(R.id.historyRv)
        waitUntil { rv.isShown && rv.count() == 1 }
        assertEquals("[ar] good morning", rv.row(0).text(R.id.output_text))
    }

    @Test
    fun emptyTextOffersNoTranslateAndLongTextWarns() {
        val t = open(TranslateActivity::class.java)
        val text = t.v<EditText>(R.id.edit_text)
        text.setText("   ")
        // Whitespace-only text counts as empty, so the translate button stays hidden.
        assertFalse(t.v<View>(R.id.btnTranslate).isShown)
        text.setText("a".repeat(1999))
        // The limit toast appears at 2000 characters and not at 1999. No toast has been shown yet
        // at 1999.
        assertNull(toast())
        text.setText("a".repeat(2000))
        assertEquals("Limit Exceed", toast())
        t.v<View>(R.id.img_remove).performClick()
        assertEquals("", text.text.toString())
        // Clearing the text brings the mic back.
        assertTrue(t.v<View>(R.id.img_mic).isShown)
        // This clip holds an intent and no text, so pasting leaves the field empty.
        clipboard().setPrimaryClip(ClipData.newIntent("", Intent()))
        t.v<View>(R.id.btnPaste).performClick()
        assertEquals("", text.text.toString())
    }

    @Test
    fun serviceDownAsksToCheckTheNetwork() {
        // The server is stopped before the screen opens, so the request fails. The test polls for
        // the network toast, and no output is shown.
        TranslationServer.stop()
        val t = open(TranslateActivity::class.java)
        t.v<EditText>(R.id.edit_text).setText("hello")
        t.v<View>(R.id.btnTranslate).performClick()
        waitUntil { toast() == "Please check your network" }
        assertFalse(t.v<View>(R.id.outputCard).isShown)
    }

    @Test
    fun favouriteIsAddedOnceThenAlreadyAdded() {
        val t = open(TranslateActivity::class.java)
        translate(t, "thanks")
        // The first click on btn_delete saves the pair as a favourite. The second click finds it
        // already saved and adds nothing.
        t.v<View>(R.id.btn_delete).performClick()
        assertEquals("Added to favourite", toast())
        t.v<View>(R.id.btn_delete).performClick()
        assertEquals("Already Added", toast())
        val favourites = open(Conversation_Fragment::class.java)
        val rv = favourites.v<RecyclerView>(R.id.favouriteRv)
        // The favourites screen shows one row, so the second click stored no duplicate.
        waitUntil { rv.isShown && rv.count() == 1 }
        assertEquals("thanks", rv.row(0).text(R.id.input_text))
    }

    @Test
    fun newOutputLanguageTranslatesAgainAndSwapClears() {
        // languageList is filled through MainActivity, because the dialog on this screen is
        // checked against it too.
        languageList = open(MainActivity::class.java).getDetailLanguageCategory()
        val t = open(TranslateActivity::class.java)
        translate(t, "cat")
        t.v<View>(R.id.layoutOutput).performClick()
        t.dialog.pick("germ")
        // Picking a new output language translates the same text again without pressing translate,
        // giving "[de] cat".
        waitUntil { t.v<TextView>(R.id.output_text).text.toString() == "[de] cat" }
        assertEquals("German", t.v<TextView>(R.id.tv_outputLanguage).text.toString())
        // Swapping moves German to the input side and clears both the text and the output.
        t.v<View>(R.id.iv_swap).performClick()
        idle(500)
        assertEquals("German", t.v<TextView>(R.id.tv_inputLanguage).text.toString())
        assertEquals("", t.v<EditText>(R.id.edit_text).text.toString())
        assertFalse(t.v<View>(R.id.outputCard).isShown)
    }

    @Test
    fun voiceInputFillsTheFieldAndTranslates() {
        val t = open(TranslateActivity::class.java)
        t.v<View>(R.id.img_mic).performClick()
        // The recogniser is asked for "en", the reset input language. The spoken text fills the
        // field and is translated without a click.
        t.speak("good night", "en")
        waitUntil { t.v<TextView>(R.id.output_text).text.toString() == "[ar] good night" }
        assertEquals("good night", t.v<EditText>(R.id.edit_text).text.toString())
    }
}
