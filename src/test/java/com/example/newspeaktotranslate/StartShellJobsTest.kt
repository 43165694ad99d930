/*
 * Exercises the start and shell flows under Robolectric with native graphics: splash, the two
 * language pickers, onboarding, the main activity's tabs, the rating dialog, the exit sheet,
 * network loss and push notifications. Remote settings are written to a temp JSON file under the
 * remote_topic key, and the remoteconfig.source property points at that file. Every test begins
 * and ends with all flags on. Much of the work is asynchronous, so tests either poll with
 * waitUntil or advance the main looper before they assert. Several tests consume started intents,
 * so each intent is read once, in the order the screens launch them.
 */
package com.example.newspeaktotranslate

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.fivesurah.localization.LocaleHelper
import com.example.newspeaktotranslate.Utils.helpers.PreferencesClass
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.israting
import com.example.newspeaktotranslate.Utils.helpers.languageList
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.billing.SharedPreferenceData
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.example.newspeaktotranslate.localization.LocalizationActivity
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.example.newspeaktotranslate.remote.RemoteAdSettings
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.Notification
import com.example.newspeaktotranslate.ui.activites.Splash_Activity
import com.example.newspeaktotranslate.ui.activites.onboarding.OnBoardingActivity
import com.example.newspeaktotranslate.ui.fragments.More_Fragment
import com.example.newspeaktotranslate.ui.fragments.TranslatorFragmentHome
import com.example.newspeaktotranslate.ui.fragments.Translator_Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.haipq.android.flagkit.FlagImageView
import com.selmeren.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Start, language, onboarding, main shell, rating, connection and push jobs, run from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartShellJobsTest : AppTest() {
    /**
     * Re-reads the shadow of the main looper on every access.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Writes settings as the value of the remote_topic key in a new temp file and points the
     * property at that file. It then blocks until fetchAndActivate's task completes, so activities
     * built afterwards see the new values.
     */
    private fun remote(settings: String) {
        val file = File.createTempFile("remote", ".json")
        file.writeText(JSONObject().put(app.getString(R.string.remote_topic), settings).toString())
        System.setProperty("remoteconfig.source", file.path)
        val fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitUntil { fetch.isComplete }
    }

    /**
     * Serialises a default RemoteAdSettings with Gson and replaces each named key with an object
     * whose value is 0. For example, flags("native_ad_splash_id") turns just that key into
     * {"value":0}. With no names, every flag keeps its default.
     */
    private fun flags(vararg off: String) = JSONObject(Gson().toJson(RemoteAdSettings()))
        .apply { off.forEach { put(it, JSONObject().put("value", 0)) } }.toString()

    /** All remote flags on. */
    @Before
    fun host() {
        remote(flags())
    }

    @After
    fun restore() {
        // Resets the flags and clears the property, so later tests in the same JVM do not inherit
        // a changed config.
        remote(flags())
        System.clearProperty("remoteconfig.source")
    }

    /**
     * Waits until the splash's RemoteViewModel has set its remote config, then advances the looper
     * 8 seconds so that delayed splash work has run.
     */
    private fun splash(): Splash_Activity {
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).setup().get()
        waitUntil { ViewModelProvider(splash)[RemoteViewModel::class.java].remoteConfig.isInitialized }
        looper.idleFor(Duration.ofSeconds(8))
        return splash
    }

    /**
     * Consumes the next started activity and returns its class name, or null when none was
     * started.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).isShown

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Switches main's bottom navigation to the more tab and idles so the fragment is attached. It
     * then clicks the given item and returns the intent it started, so screens can be entered as
     * if from More.
     */
    private fun fromMore(item: Int): Intent {
        val main = main()
        main.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation_view).selectedItemId = R.id.moreFragment
        looper.idle()
        main.findViewById<View>(item).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Sends the receive action as an ordinary broadcast with a fixed title "Hello" plus the given
     * body and image extras, then idles so the receiver has run.
     */
    private fun push(body: String, image: String?) = app.sendBroadcast(
        Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Hello").putExtra("body", body).putExtra("image", image)
    ).also { looper.idle() }

    @Test
    fun splashFetchesConfigLoadsLanguagesAndStartsBillingForUnpaidReturningUser() {
        // A returning user with the onboarding native-ad flag on, and remote config switching that
        // ad's key off. Waiting for the constant to turn false shows the splash has applied the
        // fetched config. The start button then leads to billing because no purchase is stored.
        PreferencesClass(app).put("IsFirstTimeOpen", false)
        Constants.val_ad_full_native_onboarding = true
        remote(flags("native_ad_id_large_boarding"))
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).setup().get()
        assertFalse(shown(splash, R.id.btnStart))
        waitUntil { !Constants.val_ad_full_native_onboarding }
        looper.idleFor(Duration.ofSeconds(8))
        assertTrue(languageList.any { it.name == "English" })
        assertFalse(shown(splash, R.id.pb))
        splash.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(BillingActivity::class.java.name, next(splash))
    }

    @Test
    fun purchasedReturningUserStartsAtMainWithoutAdSlot() {
        PreferencesClass(app).put("IsFirstTimeOpen", false)
        // Storing true through SharedPreferenceData marks the user as purchased. The splash then
        // shows no ad frame, and start goes straight to main.
        SharedPreferenceData.setBoolean(app, true)
        val splash = splash()
        assertFalse(shown(splash, R.id.nativeAdFrame))
        splash.findViewById<View>(R.id.btnStart).performClick()
        assertEquals(MainActivity::class.java.name, next(splash))
    }

    @Test
    fun splashAdSlotLoadsOnlyWhenConfigAndNetworkAllow() {
        // Four splash cases, each on a fresh splash built after the change. Default flags show the
        // shimmer. The splash ad key switched off hides the ad frame. An empty settings string
        // still shows start with no ad frame. No active network hides the ad frame even with flags
        // on.
        assertEquals(View.VISIBLE, splash().findViewById<View>(R.id.splashShimer).visibility)
        remote(flags("native_ad_splash_id"))
        assertFalse(shown(splash(), R.id.nativeAdFrame))
        remote("")
        val emptyConfig = splash()
        assertTrue(shown(emptyConfig, R.id.btnStart))
        assertFalse(shown(emptyConfig, R.id.nativeAdFrame))
        remote(flags())
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(shown(splash(), R.id.nativeAdFrame))
    }

    @Test
    fun languagePickAndNextAppliesLocaleInOnboarding() {
        // The picker lists 11 languages, and typing "fran" filters them to one. Picking it and
        // pressing next clears IsFirstTimeOpen and opens onboarding, which already runs in the fr
        // locale.
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.localizationRecycler)
        assertEquals(11, list.adapter!!.itemCount)
        language.findViewById<EditText>(R.id.editTextSearch).setText("fran")
        looper.idle()
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertEquals("French", language.findViewById<TextView>(R.id.textViewCurrentSelectedCountry).text)
        language.findViewById<View>(R.id.nextButton).performClick()
        assertFalse(PreferencesClass(app).getBoolean("IsFirstTimeOpen"))
        val intent = shadowOf(language).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        assertEquals("fr", onboarding.resources.configuration.locales[0].language)
    }

    @Test
    fun savedLanguageIsInForceOnLaterStart() {
        // Writes the saved language straight into the locale_helper preferences, then checks that
        // main and onboarding both start in fr.
        app.getSharedPreferences("locale_helper", Context.MODE_PRIVATE).edit().putString("selected_language", "fr").commit()
        assertEquals("fr", LocaleHelper.getSelectedLanguage(app))
        assertEquals("fr", main().resources.configuration.locales[0].language)
        assertEquals("fr", Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().resources.configuration.locales[0].language)
    }

    @Test
    fun languageSearchWithoutMatchShowsNoResultsAndFromMoreReturnsToMain() {
        // Entered from More's languages item, the picker's next button returns to main instead of
        // onboarding. A search with no match shows the no-results text.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, fromMore(R.id.languages)).setup().get()
        assertFalse(shown(language, R.id.textViewNoResults))
        language.findViewById<EditText>(R.id.editTextSearch).setText("zzz")
        assertTrue(shown(language, R.id.textViewNoResults))
        language.findViewById<View>(R.id.nextButton).performClick()
        assertEquals(MainActivity::class.java.name, next(language))
    }

    @Test
    fun localizationListWithFlagsPickUpdatesHeaderAndDoneGoesOn() {
        // The controller is kept because the screen is fetched from it again after a pick. That
        // way the assertions read the activity the controller holds at that point. Row 0 carries
        // the us flag and row 1 is Afrikaans with the za flag and locale af.
        val controller = Robolectric.buildActivity(LocalizationActivity::class.java).setup()
        var screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.rvLanguages)
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals("us", list.getChildAt(0).findViewById<FlagImageView>(R.id.langFlag).countryCode)
        list.getChildAt(1).performClick()
        looper.idle()
        screen = controller.get()
        assertEquals("af", screen.resources.configuration.locales[0].language)
        assertEquals("Afrikaans", screen.findViewById<TextView>(R.id.selectedLangName).text)
        assertEquals("za", screen.findViewById<FlagImageView>(R.id.selectedLangFlag).countryCode)
        screen.findViewById<View>(R.id.done).performClick()
        assertFalse(PreferencesClass(app).getBoolean("IsFirstTimeOpen"))
        assertEquals(OnBoardingActivity::class.java.name, next(screen))
    }

    @Test
    fun onboardingNextShowsEveryPageThenMain() {
        // Turning the full native onboarding ad off keeps the pager to its plain pages. For each
        // of the three pages, nothing is started yet, the page title is collected, and the
        // matching dot is tinted primary. Only the third next press starts main.
        Constants.val_ad_full_native_onboarding = false
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.viewpager)
        val dots = listOf(R.id.dotLeft, R.id.dotCenter, R.id.dotRight).map { onboarding.findViewById<ImageView>(it) }
        val titles = ArrayList<String>()
        for (page in 0..2) {
            looper.idleFor(Duration.ofSeconds(1))
            assertNull(shadowOf(onboarding).peekNextStartedActivity())
            // ViewPager2's first child is its internal RecyclerView, which holds each page's view
            // holder by adapter position.
            val view = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            titles += view.findViewById<TextView>(R.id.largeText).text.toString()
            assertEquals(app.getColor(R.color.primary_color), dots[page].imageTintList!!.defaultColor)
            onboarding.findViewById<View>(R.id.nextButton).performClick()
        }
        assertEquals(listOf(R.string.onboarding_string_one_large, R.string.onboarding_string_two_large, R.string.onboarding_string_three_large).map { app.getString(it) }, titles)
        assertEquals(MainActivity::class.java.name, next(onboarding))
    }

    /** Observers of the remote config and destination listeners MainActivity holds. */
    private fun registrations(main: MainActivity): Pair<Int, Int> {
        fun Class<*>.read(name: String, of: Any?) = getDeclaredField(name).apply { isAccessible = true }.get(of)
        val navigation = NavController::class.java.read("impl", main.navController)!!
        return (LiveData::class.java.read("mObservers", main.remoteViewModel.remoteConfig) as SafeIterableMap<*, *>).size() to
            (navigation.javaClass.read("onDestinationChangedListeners", navigation) as List<*>).size
    }

    @Test
    fun mainTabsShowTheirScreensPremiumOpensBillingAndBackAsksForRating() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitUntil { main.remoteViewModel.remoteConfig.value != null }
        val nav = main.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation_view)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        var registered: Pair<Int, Int>? = null
        // Two rounds of visiting all three tabs, each followed by a pause and resume. The first
        // round records the counts and the second must match them. Back before any rating then
        // shows the rating dialog.
        repeat(2) {
            for ((tab, screen) in listOf(R.id.conversationFragment to Translator_Fragment::class, R.id.moreFragment to More_Fragment::class, R.id.homeTranslator to TranslatorFragmentHome::class)) {
                nav.selectedItemId = tab
                looper.idle()
                val fragment = host.childFragmentManager.primaryNavigationFragment!!
                assertEquals(screen.java, fragment.javaClass)
                assertTrue(fragment.requireView().isShown)
            }
            controller.pause().resume()
            looper.idle()
            // Tapping tabs and resuming again registers nothing more.
            registered?.let { assertEquals(it, registrations(main)) }
            registered = registrations(main)
        }
        shadowOf(main).clickMenuItem(R.id.premium)
        assertEquals(BillingActivity::class.java.name, next(main))
        main.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() === main.rattingDailog)
    }

    @Test
    fun ratingFiveStarsOpensStoreAndIsSaved() {
        val main = main()
        // Setting 5 stars directly, with no submit, opens the store's details page and closes the
        // dialog. The rated flag is saved asynchronously, so it is polled through the DataStore
        // callback.
        main.rattingDailog.show()
        main.rattingDailog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 5f
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(main.rattingDailog.isShowing)
        var rated = false
        waitUntil { DataStoreDb(app).getBoolean(israting) { rated = it }; rated }
    }

    @Test
    fun ratingWithoutStarsAsksAndFewerStarsOpenFeedbackMail() {
        val main = main()
        val dialog = main.rattingDailog.apply { show() }
        // Submitting with no stars only shows a toast and keeps the dialog open. Setting 3 stars
        // starts an intent that carries a SEND mail intent in EXTRA_INTENT, with at least one
        // address, and closes the dialog.
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Kindly Rate Our Application", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 3f
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.isNotEmpty())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backOnHomeOnceRatedOffersExitSheet() {
        // Saves the rated flag and polls until it reads back true, so main sees a rated user. Back
        // then shows a bottom sheet: cancel dismisses it without finishing, the next back reshows
        // the same sheet, and exit finishes main.
        DataStoreDb(app).saveBoolean(israting, true)
        var rated = false
        waitUntil { DataStoreDb(app).getBoolean(israting) { rated = it }; rated }
        val main = main()
        main.onBackPressed()
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.cancel).performClick()
        assertFalse(sheet.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        waitUntil { sheet.isShowing }
        sheet.findViewById<View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun lostConnectionShowsSnackbarAndOnlineChecksFollowNetwork() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        assertTrue(main.isInternetConnected)
        val network = connectivity.activeNetwork!!
        // Clearing the active network and calling onLost on every registered callback simulates
        // losing the connection. After idling, the snackbar text is visible and the online check
        // reports false. Destroying main leaves no callbacks registered.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        looper.idle()
        assertTrue(main.visibleTexts().contains("Internet connection lost"))
        assertFalse(main.isInternetConnected)
        controller.destroy()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun pushMessageIsStoredByManifestReceiver() {
        // The push lands in the selmeren preferences as title, body and image, plus a
        // showNotification flag set to true.
        push("World", "pic.png")
        val stored = app.getSharedPreferences("selmeren", Context.MODE_PRIVATE)
        assertEquals("Hello", stored.getString("notificationTitle", null))
        assertEquals("World", stored.getString("notificationDetails", null))
        assertEquals("pic.png", stored.getString("notificationImage", null))
        assertTrue(stored.getBoolean("showNotification", false))
    }

    @Test
    fun notificationScreenShowsPushCopiesSharesAndGoesBack() {
        val image = File(app.cacheDir, "push.png")
        // A real 20×20 PNG in the cache gives the notification screen a file it can load.
        // waitUntil holds off until imagePath is set, before copy and share are used.
        image.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        push("World", image.path)
        val screen = Robolectric.buildActivity(Notification::class.java, fromMore(R.id.notification)).setup().get()
        assertTrue(screen.visibleTexts().containsAll(listOf("Hello", "World")))
        assertTrue(shown(screen, R.id.notificationImage))
        waitUntil { screen.imagePath != null }
        screen.findViewById<View>(R.id.copy).performClick()
        // Copy joins title and body with a newline, giving "Hello\nWorld" on the clipboard.
        assertEquals("Hello\nWorld", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(MainActivity::class.java.name, next(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyNotificationBodyShrinksImageAndHidesCopyAndShare() {
        push("", null)
        val screen = Robolectric.buildActivity(Notification::class.java).setup().get()
        // Without a body the image is set to half of 160 dp in pixels. At a density of 2.0, for
        // example, full is 320 and the expected width is 160. Copy and share are hidden, while the
        // title stays visible.
        val full = (160 * app.resources.displayMetrics.density).toInt()
        assertEquals(full / 2, screen.findViewById<View>(R.id.notificationImage).layoutParams.width)
        assertFalse(shown(screen, R.id.copy))
        assertFalse(shown(screen, R.id.share))
        assertTrue(screen.visibleTexts().contains("Hello"))
    }
}
