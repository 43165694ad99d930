/*
 * Drives the app from its launcher splash through billing, main and OCR result screens to check
 * purchases, ad slots and remote config together. A rule clears androidx.startup and
 * ProcessLifecycleOwner static state, and fresh() runs before and after every test so that no
 * fetched config, purchase, interstitial count or show time carries over. Config must be written
 * with remoteSource before a splash is opened, because the splash does its own fetch. Activities
 * are then chained with go(), which starts each screen in the order the framework uses, so the
 * process never appears to leave the foreground between screens.
 */
package com.example.newspeaktotranslate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import com.android.billingclient.api.BillingClient
import com.example.newspeaktotranslate.Utils.helpers.PreferencesClass
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.ads.InterstitialAdUpdatedNew
import com.example.newspeaktotranslate.ads.OpenApp
import com.example.newspeaktotranslate.ads.lastShowTime
import com.example.newspeaktotranslate.ads.showAdAndGoSplash
import com.example.newspeaktotranslate.billing.SharedPreferenceData
import com.example.newspeaktotranslate.di.SingletonModules
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.example.newspeaktotranslate.remote.RemoteAdDetails
import com.example.newspeaktotranslate.remote.RemoteAdSettings
import com.example.newspeaktotranslate.remote.RemoteRepo
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.BillingActivity
import com.example.newspeaktotranslate.ui.activites.LevelUpActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.OcrResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selmeren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Premium, ads and remote config (J20, J23, J24) run from the app's start through the stand-ins of stubs/. */
@RunWith(RobolectricTestRunner::class)
class AdsBillingJobsTest : AppTest() {
    /**
     * Each test is a new process: androidx.startup runs again when AppTest creates the providers, and
     * ProcessLifecycleOwner counts only this test's activities.
     */
    @get:Rule
    val newProcess = object : ExternalResource() {
        // Clearing the private sInstance makes AppInitializer build a new instance, so startup
        // initializers run again for this test.
        override fun before() {
            AppInitializer::class.java.getDeclaredField("sInstance").run { isAccessible = true; set(null, null) }
            // These four values describe a process with no started or resumed activity whose pause
            // and stop events were already sent, so this test's first activity moves the process
            // to started from zero.
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).run { isAccessible = true; set(ProcessLifecycleOwner.get(), value) }
            }
        }
    }

    /** No fetched config, purchase, loaded or failed interstitial left from another test. */
    @Before
    @After
    fun fresh() {
        // Fetching "{}" first replaces values an earlier test activated; the property is cleared
        // only afterwards, because the fetch reads it.
        fetch()
        System.clearProperty("remoteconfig.source")
        BillingClient.testPurchaseProducts.clear()
        // Zeroing the load counter lets a test assert exactly how many interstitial loads its own
        // flow started, e.g. 3 by Start under the default config.
        InterstitialAdUpdatedNew.count = 0
        // Dropping any loaded or injected ad keeps it from being shown in the next test.
        InterstitialAdUpdatedNew.getInstance().mInterstitialAd = null
        // Reset so a show time recorded by one test has no effect on the next.
        lastShowTime = 0
    }

    /** Points the remote-config stand-in at a file holding [settings] under the app's key (none: an empty file). */
    private fun remoteSource(settings: String? = null) {
        val file = File(app.filesDir, "remote.json")
        // settings is pasted in as raw JSON under the remote_topic key: {"inter_id": {"value": 0}}
        // becomes {"<topic>": {"inter_id": {"value": 0}}}, and "\"{oops\"" makes the topic's value
        // the string {oops, which is valid JSON but not parseable settings.
        file.writeText(if (settings == null) "{}" else """{"${app.getString(R.string.remote_topic)}": $settings}""")
        System.setProperty("remoteconfig.source", file.path)
    }

    /**
     * Defaults to the app's singleton config; tests that build their own instance pass it in. It
     * blocks until the task is complete, whether or not it succeeded.
     */
    private fun fetch(settings: String? = null, config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {
        remoteSource(settings)
        val task = config.fetchAndActivate()
        waitUntil { task.isComplete }
    }

    /**
     * Runs every main-looper task that is due now without moving the clock, so delayed work stays
     * pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The intent must name a component; setup() takes the activity through create, start, resume
     * and visible.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** Goes on to the activity [from] started, as the host does: pause it, open the next, stop it. */
    private fun go(from: ActivityController<Activity>): ActivityController<Activity> {
        // The screen being left is paused before the next one opens and stopped only afterwards,
        // as the framework does. ProcessLifecycleOwner's started count therefore never reaches
        // zero between screens, which would otherwise count as the app going to the background.
        val intent = shadowOf(from.get()).nextStartedActivity
        from.pause()
        return open(intent).also { from.stop() }
    }

    /**
     * Returns the activity's own RemoteViewModel from its ViewModelStore, i.e. the instance the
     * screen observes; the cast fails for activities that are not ComponentActivity.
     */
    private fun Activity.remote() = ViewModelProvider(this as ComponentActivity)[RemoteViewModel::class.java]

    /** The launcher's splash with its config fetched, after the wait, Start tapped. */
    private fun startSplash(beforeStart: () -> Unit = {}): ActivityController<Activity> {
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A non-null settings value means the splash's fetch has finished and was parsed; a
        // malformed config never passes this wait.
        waitUntil { splash.get().remote().remoteConfig.value != null }
        // Moves the looper clock eight seconds forward so the splash's delayed work runs and Start
        // can be tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        // The hook runs after the splash has requested its interstitial loads and before Start is
        // tapped, so a test can read the counter or inject an ad here.
        beforeStart()
        splash.get().findViewById<View>(R.id.btnStart).performClick()
        return splash
    }

    /**
     * Checks only the view's own flag, not its parents', unlike isShown.
     */
    private fun View.visible() = visibility == View.VISIBLE

    @Test
    fun billingShowsPlansAnswersUnpaidAndOnlyTheTestsPurchasePays() {
        assertFalse(SharedPreferenceData.getBoolean(app))
        // Without this flag, Start goes to the language screen, as the config tests show; with it,
        // Start leads to billing.
        PreferencesClass(app).put("IsFirstTimeOpen", false)
        val billing = go(startSplash()).get()
        assertTrue(billing is BillingActivity)
        assertTrue(billing.visibleTexts().containsAll(listOf(R.string.weekly_package, R.string.monthly_package, R.string.yearly_package).map(app::getString)))
        val monthly = billing.findViewById<View>(R.id.constraintMonthlyPlan)
        // Tapping a plan selects it and deselects the others.
        monthly.performClick()
        assertTrue(monthly.isSelected)
        assertFalse(billing.findViewById<View>(R.id.constraintWeeklyPlan).isSelected)

        val buy = billing.findViewById<View>(R.id.continueButton)
        // No product is in the purchasable set yet, so the tap stores no purchase and starts no
        // screen.
        buy.performClick()
        idle()
        assertFalse(app.isAlreadyPurchased())
        assertNull(shadowOf(billing).nextStartedActivity)

        // With monthly_plan in testPurchaseProducts, the same tap records the purchase, opens
        // MainActivity and finishes billing.
        BillingClient.testPurchaseProducts += "monthly_plan"
        buy.performClick()
        idle()
        assertTrue(app.isAlreadyPurchased())
        assertEquals(MainActivity::class.java.name, shadowOf(billing).nextStartedActivity.component!!.className)
        assertTrue(billing.isFinishing)

        // Billing opened directly, as from More, also closes to MainActivity through the cross
        // button.
        val again = open(Intent(app, BillingActivity::class.java)).get()
        again.findViewById<View>(R.id.cross_btn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun everyAdGetsNoFillHidesItsSlotAndTheFlowGoesOn() {
        PreferencesClass(app).put("IsFirstTimeOpen", false)
        // The -1 shows whether the hook ran at all, as distinct from a count of zero.
        var interstitials = -1
        val splash = startSplash { interstitials = InterstitialAdUpdatedNew.count }
        assertEquals(3, interstitials)
        val billing = go(splash)
        billing.get().findViewById<View>(R.id.cross_btn).performClick()
        val main = go(billing)
        waitUntil { main.get().remote().remoteConfig.value != null }
        idle()
        val home = main.get().findViewById<ViewGroup>(R.id.adViewHome)
        // The banner AdView is added to the home slot, and the slot stays hidden because no ad
        // loaded.
        assertTrue(home.getChildAt(0) is AdView)
        assertFalse(home.visible())

        // On the More tab, the small native ad frame and its shimmer are hidden, while the
        // screen's own entries such as history still show.
        main.get().findViewById<View>(R.id.moreFragment).performClick()
        idle()
        assertFalse(main.get().findViewById<View>(R.id.FrameLayoutSmall).visible())
        assertFalse(main.get().findViewById<View>(R.id.ShimmerContainerSmall).visible())
        assertTrue(main.get().visibleTexts().contains(app.getString(R.string.history)))

        val openApp = (main.get() as MainActivity).appOpenApp!!
        // isLoading is private, so it is read by reflection.
        val loading = OpenApp::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
        // Stopping and restarting MainActivity sends the process to the background and back. On
        // return, the open-app ad begins loading, and once idle() runs its failed load, loading is
        // false again.
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.start().resume()
        assertTrue(loading.getBoolean(openApp))
        idle()
        assertFalse(loading.getBoolean(openApp))
    }

    @Test
    fun remoteConfigFetchedValuesReachEachScreensReaders() {
        remoteSource("""{"native_ad_camera": {"value": 0}, "inter_splash_id": {"value": 0}}""")
        val splash = startSplash()
        val settings = splash.get().remote().remoteConfig.value!!
        // Only the two fields present in the JSON differ from a default RemoteAdSettings; absent
        // keys keep their defaults.
        assertEquals(RemoteAdSettings(native_ad_camera = RemoteAdDetails(0), inter_splash_id = RemoteAdDetails(0)), settings)
        assertEquals(settings, splash.get().remote().getRemoteConfig(app))
        // With inter_splash_id at 0, the splash starts no interstitial load.
        assertEquals(0, InterstitialAdUpdatedNew.count)
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        val ocr = open(Intent(app, OcrResult::class.java).putExtra("resultText", "hello")).get()
        // With native_ad_camera at 0, the OCR result's ad slot is hidden right after setup. Under
        // the default config it starts visible and hides only after its load ends, as the next
        // test shows.
        assertFalse(ocr.findViewById<View>(R.id.smallAd).visible())
    }

    @Test
    fun purchaseHidesTheAdSlotsAnUnpaidUserSees() {
        // Only create() runs, so the slot is checked as onCreate leaves it, before any load result
        // arrives.
        fun ocrAd() = Robolectric.buildActivity(OcrResult::class.java, Intent(app, OcrResult::class.java).putExtra("resultText", "hello"))
            .create().get().findViewById<View>(R.id.smallAd)
        val unpaid = ocrAd()
        assertTrue(unpaid.visible())
        idle()
        // The unpaid slot hides once idle() delivers the failed load.
        assertFalse(unpaid.visible())

        BillingClient.testPurchaseProducts += "weekly_plan"
        open(Intent(app, BillingActivity::class.java)).get().findViewById<View>(R.id.continueButton).performClick()
        idle()
        // After a purchase, a new OCR result hides the slot from creation.
        assertFalse(ocrAd().visible())

        // A loaded interstitial is not shown to a purchaser, and the navigation after it runs at once.
        InterstitialAdUpdatedNew.getInstance().mInterstitialAd = object : InterstitialAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            override fun show(activity: Activity) = fail("shown to a purchaser")
        }
        var went = false
        // The navigation lambda runs synchronously, so went is true without idling the looper.
        open(Intent(app, LevelUpActivity::class.java)).get().showAdAndGoSplash(app.getString(R.string.inter_id)) { went = true }
        assertTrue(went)
    }

    @Test
    fun configFlagSwitchesTheSplashInterstitialAndOnboardingAd() {
        remoteSource("""{"inter_splash_id": {"value": 0}, "native_ad_id_large_boarding": {"value": 0}}""")
        // With both keys at 0, no interstitial is loaded, the onboarding native flag is off and
        // its frame is hidden.
        val off = startSplash().get()
        assertEquals(0, InterstitialAdUpdatedNew.count)
        assertFalse(Constants.val_ad_full_native_onboarding)
        assertFalse(off.findViewById<View>(R.id.nativeAdFrame).visible())

        // No fresh() runs between the two splashes, so the count of 3 comes only from the second
        // splash, whose own fetch reads the rewritten empty config.
        remoteSource()
        startSplash()
        assertEquals(3, InterstitialAdUpdatedNew.count)
        assertTrue(Constants.val_ad_full_native_onboarding)
    }

    @Test
    fun failedInterstitialShowStillRunsTheNavigationAfterIt() {
        var shown = 0
        val failing = object : InterstitialAd() {
            override var fullScreenContentCallback: FullScreenContentCallback? = null
            // Every show reports failure through the callback the app installed, so the test
            // checks the app's failure path.
            override fun show(activity: Activity) {
                shown++
                fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(1, "Ad failed to show", "test"))
            }
        }
        // The ad is injected after loads are requested, so Start finds it loaded and tries to show
        // it; after the failure, the navigation to the language screen still runs and the splash
        // finishes.
        val splash = startSplash { InterstitialAdUpdatedNew.getInstance().mInterstitialAd = failing }
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)

        val level = open(Intent(app, LevelUpActivity::class.java)).get()
        // The same failing ad is still set, so back on LevelUpActivity tries it again (shown
        // becomes 2) and still finishes the screen.
        level.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(level.isFinishing)
        assertEquals(2, shown)
    }

    @Test
    fun remoteConfigDefaultsThenFetchedThenMalformedReadAsNull() {
        // A separate config instance from the module keeps this test apart from the app's
        // singleton.
        val config = SingletonModules.provideFirebaseRemoteConfig(app)
        val remote = RemoteViewModel(RemoteRepo(config))
        // Before any fetch, the reader returns a default RemoteAdSettings.
        assertEquals(RemoteAdSettings(), remote.getRemoteConfig(app))
        fetch("""{"inter_id": {"value": 0}, "banner_id": {}}""", config)
        // An entry with no value field, banner_id {}, reads as RemoteAdDetails(0).
        assertEquals(RemoteAdSettings(inter_id = RemoteAdDetails(0), banner_id = RemoteAdDetails(0)), remote.getRemoteConfig(app))
        fetch("\"{oops\"", config)
        // A topic value that cannot be parsed reads as null, not as defaults.
        assertNull(remote.getRemoteConfig(app))
    }

    @Test
    fun splashFetchOfAMalformedValueGoesOnWithoutConfig() {
        remoteSource("\"{oops\"")
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var delivered = false
        // observeForever records any delivery, including null, which a wait for a non-null value
        // could never detect.
        splash.get().remote().remoteConfig.observeForever { delivered = true }
        waitUntil { delivered }
        assertNull(splash.get().remote().remoteConfig.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        splash.get().findViewById<View>(R.id.btnStart).performClick()
        // Without config, Start still goes on to the language screen.
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
    }
}
