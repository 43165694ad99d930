/*
 * Hosts the app's navigation graph behind a bottom navigation bar and switches two banner ad
 * views, home and conversation, as destinations change and as remote ad settings arrive. It also
 * gathers ad consent before starting the mobile ads SDK. onCreate wires the nav controller, the
 * bottom bar and a reusable exit sheet. Tab taps and onResume each register remote-config
 * observers once, keyed in configObserved, and those observers keep showing or hiding banners
 * whenever the settings change. Fragments reach the activity through the public listener fields,
 * viewsIsVisible, the companion's shared callback, and stringLivvData, which carries text from a
 * notification intent.
 */
package com.example.newspeaktotranslate.ui.activites

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.example.newspeaktotranslate.MyApplication
import com.example.newspeaktotranslate.Utils.helpers.KeyBoardListener
import com.example.newspeaktotranslate.Utils.helpers.OnBackPress
import com.example.newspeaktotranslate.Utils.helpers.OnKeyboardVisibilityListener
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.isConversationShown
import com.example.newspeaktotranslate.Utils.helpers.isTranslateShown
import com.example.newspeaktotranslate.Utils.helpers.israting
import com.example.newspeaktotranslate.Utils.helpers.monitorInternetConnection
import com.example.newspeaktotranslate.ads.BannerAdmobClass
import com.example.newspeaktotranslate.ads.OpenApp
import com.example.newspeaktotranslate.dataSource.datastore.DataStoreDb
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.example.newspeaktotranslate.remote.RemoteAdSettings
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.dialogs.RattingDailog
import com.example.newspeaktotranslate.ui.viewModels.TranslationViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.selmeren.R
import com.selmeren.databinding.ActivityMainBinding
import com.selmeren.databinding.DialogExitBinding
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), OnKeyboardVisibilityListener {
    /**
     * Assigned in onCreate before anything else reads it; onCreate dereferences it with !!, while
     * later callbacks use safe calls.
     */
    var binding: ActivityMainBinding? = null
    private lateinit var navHostFragment: NavHostFragment
    var navController: NavController? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var bottomSheetBinding: DialogExitBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Built in onCreate from the application object and the same remoteViewModel that drives the
     * banners.
     */
    var appOpenApp: OpenApp? = null
    /**
     * When true, the next back press goes to backPressListener and the flag is reset to false
     * instead of leaving the screen; it is public and is only cleared here.
     */
    var viewsIsVisible = false

    @Inject
    lateinit var rattingDailog: RattingDailog

    @Inject
    lateinit var dataStoreDb: DataStoreDb

    /**
     * Receives the intent's textFromNotification extra, or an empty string when the extra is
     * absent; it is exposed read-only as stringLivvData.
     */
    private val _stringLiveData = MutableLiveData<String>()
    val stringLivvData: LiveData<String>
        get() = _stringLiveData
    private lateinit var consentInformation: ConsentInformation
    val remoteViewModel: RemoteViewModel by viewModels()
    /**
     * Both the consent-form callback and the early check in getContsentForm can reach
     * initializeMobileAdsSdk; getAndSet lets only the first caller through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private val translationViewModel: TranslationViewModel by viewModels()

    /**
     * The places that observe the remote config, or listen to destinations, from a tab tap or a
     * resume: each registers once, and its observer then lives until the activity is destroyed.
     */
    private val configObserved = mutableSetOf<String>()

    /**
     * These members are process-wide rather than per instance, so they outlive a recreated
     * activity.
     */
    companion object {
        var translationList = ArrayList<TranslationModel>()
        // Invoked from the notification menu item; when it is null the tap is still consumed but
        // nothing runs.
        var onDeleteClick: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        // Receives the root layout from the binding, so it must run after the binding is inflated.
        monitorInternetConnection(this, binding!!.main)
        // Starts the remote config fetch that every remoteConfig observer below reacts to.
        remoteViewModel.getRemoteConfigSplash(this)
        intent?.getBooleanExtra("isFromMore", false)
        // Starts the consent flow; the ads SDK is initialised only once consent allows ads to be
        // requested.
        getContsentForm()

        // The unchecked cast fails if the layout has no NavHostFragment under nav_host.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController


        // Asks for dark status bar icons over a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val textFromNotification = intent?.getStringExtra("textFromNotification") ?: ""
        // postValue delivers on the main thread later, and LiveData keeps the value, so observers
        // that attach afterwards still receive it.
        _stringLiveData.postValue(textFromNotification)


        appOpenApp = OpenApp((applicationContext as MyApplication), remoteViewModel)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Keeps banner visibility in step with the destination however navigation happened,
        // whether by tab, back or an up action; destinations not listed leave both views
        // unchanged.
        navController?.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.homeTranslator -> {
                    Log.d("NAVIGATION", "Home Translator Selected")
                    binding?.adViewHome?.beVisible()
                    binding?.adViewConversation?.beGone()
                }

                R.id.conversationFragment -> {
                    Log.d("NAVIGATION", "Conversation Selected")
                    binding?.adViewConversation?.beVisible()
                    binding?.adViewHome?.beGone()
                    binding?.activityMainBottomNavigationView?.beVisible()

                }

                R.id.moreFragment -> {
                    Log.d("NAVIGATION", "More Selected")
                    binding?.adViewHome?.beGone()
                    binding?.adViewConversation?.beGone()
                }
            }

        }

        binding?.apply {
            this@MainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Only the graph's start destination is top level. When navigateUp finds nothing to
            // pop, the fallback returns false, so onSupportNavigateUp falls through to super.
            appBarConfiguration =
                AppBarConfiguration.Builder(navController!!.graph).setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        return@setFallbackOnNavigateUpListener false
                    }.build()

            // setupWithNavController installs its own selection listener, which is replaced below;
            // that is why the custom listener calls onNavDestinationSelected itself.
            activityMainBottomNavigationView.let {
                it.setupWithNavController(navController!!)
            }
            // Inflated once with root as the parent for layout params but not attached; the same
            // sheet is reused on every back press from home.
            this@MainActivity.bottomSheetBinding =
                DialogExitBinding.inflate(layoutInflater, binding?.root as ViewGroup, false)
            this@MainActivity.dialog = BottomSheetDialog(this@MainActivity)
            dialog.setContentView(bottomSheetBinding.root)

            // Set before the custom listener exists, so this selection is handled by
            // setupWithNavController's listener and navigates to home.
            activityMainBottomNavigationView.selectedItemId = R.id.homeTranslator
            activityMainBottomNavigationView.setOnItemSelectedListener {

                // During the callback selectedItemId still holds the previous tab, so a re-tap of
                // the current tab does not navigate again.
                if (it.itemId != activityMainBottomNavigationView.selectedItemId) {
                    NavigationUI.onNavDestinationSelected(
                        it,
                        navController!!
                    )
                }
                // This runs even on a re-tap; the configObserved keys below stop observers from
                // being added twice.
                when (it.itemId) {
                    R.id.homeTranslator -> {
                        // Only the first home tap registers an observer. It then lives with the
                        // activity's lifecycle and reacts to every later config emission, not just
                        // to tab taps.
                        if (configObserved.add("home tab")) remoteViewModel.remoteConfig.observe(this@MainActivity) { remoteConfig: RemoteAdSettings? ->
                            if (remoteConfig?.ad_banner_main?.value == 1) {
                                binding?.adViewHome?.beVisible()
                                binding?.adViewConversation?.beGone()
                                Log.d("ADSONMAIN", " HOME1 ")
                                // Raises the shared counter from 0 to 1 only once; any value of 1
                                // or more is left as it is.
                                if (isTranslateShown == 0) {
                                    isTranslateShown = isTranslateShown + 1
                                }
                            }
                        }
                    }

                    R.id.conversationFragment -> {
                        if (configObserved.add("conversation tab")) remoteViewModel.remoteConfig.observe(this@MainActivity) { remoteConfig: RemoteAdSettings? ->
                            if (remoteConfig?.ad_banner_conversation?.value == 1) {
                                binding?.adViewConversation?.beVisible()
                                binding?.adViewHome?.beGone()
                                // Loads a banner into the conversation view, using the main ad
                                // unit string, on every emission where the conversation flag is 1.
                                binding?.adViewConversation?.let { banner ->
                                    BannerAdmobClass.loadBannerWithSize(
                                        this@MainActivity,
                                        banner,
                                        getString(R.string.ad_banner_main)
                                    )
                                }
                                Log.d("ADSONMAIN", " CONVERSATION ")
                                if (isConversationShown == 0) {
                                    isConversationShown = isConversationShown + 1
                                }
                                binding?.activityMainBottomNavigationView?.beVisible()
                            }
                        }
                    }
                    // The more tab hides both banners without consulting the remote config.
                    R.id.moreFragment -> {
                        Log.d("ADSONMAIN", " MORE ")
                        binding?.adViewHome?.beGone()
                        binding?.adViewConversation?.beGone()
                    }
                }
                // Returning true marks the tapped item as selected; false would leave the old
                // highlight in place.
                return@setOnItemSelectedListener true
            }

            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->

            }

        }
        // Runs after all views are set up, so the full-screen flags apply to the finished layout.
        fullScreenCall()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground; the set key makes this registration
        // happen once per activity instance.
        if (configObserved.add("resume")) remoteViewModel.remoteConfig.observe(this@MainActivity) { remoteConfig: RemoteAdSettings? ->
            Log.d("ADSONMAIN", "onResume: ${remoteConfig?.ad_banner_main?.value}")
            if (remoteConfig?.ad_banner_main?.value == 1) {
                binding?.adViewHome?.beVisible()
                binding?.adViewConversation?.beGone()
                Log.d("ADSONMAIN", " HOME1 ")
                // Registered from inside the first emission that has ad_banner_main equal to 1.
                // LiveData delivers the current value to a new active observer, so the banner
                // loads at once, then reloads or hides on each later emission.
                if (configObserved.add("home banner")) binding?.adViewHome?.let { banner ->
                    remoteViewModel.remoteConfig.observe(this@MainActivity) { remoteConfig: RemoteAdSettings? ->
                        if (remoteConfig?.ad_banner_main?.value == 1) {
                            BannerAdmobClass.loadBannerWithSize(
                                this@MainActivity,
                                banner,
                                getString(R.string.ad_banner_main)
                            )
                        }else {
                            banner.beGone()
                        }
                    }
                }

                // Looks up the same nav host fragment again and refreshes navController from it.
                navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
                navController = navHostFragment.navController

                // Applies the same destination-to-banner mapping as the listener added in
                // onCreate, so the visible result per destination is the same.
                if (configObserved.add("destinations")) navController?.addOnDestinationChangedListener { controller, destination, arguments ->
                    when (destination.id) {
                        R.id.homeTranslator -> {
                            Log.d("NAVIGATION", "Home Translator Selected")
                            binding?.adViewHome?.beVisible()
                            binding?.adViewConversation?.beGone()
                        }

                        R.id.conversationFragment -> {
                            Log.d("NAVIGATION", "Conversation Selected")
                            binding?.adViewConversation?.beVisible()
                            binding?.adViewHome?.beGone()
                            binding?.activityMainBottomNavigationView?.beVisible()
                        }

                        R.id.moreFragment -> {
                            Log.d("NAVIGATION", "More Selected")
                            binding?.adViewHome?.beGone()
                            binding?.adViewConversation?.beGone()
                        }
                    }
                }
                if (isTranslateShown == 0) {
                    isTranslateShown = isTranslateShown + 1
                }
            }
        }
    }

    /**
     * Trace: if viewsIsVisible is true, the listener gets the press and the flag is cleared.
     * Otherwise, on home, the stored israting flag chooses between the exit sheet and the rating
     * dialog. On any other destination, the default back handling runs.
     */
    override fun onBackPressed() {
        if (!viewsIsVisible) {
            if (navController?.currentDestination?.id == R.id.homeTranslator) {
                // The read is callback based, so the sheet or dialog is shown from the callback
                // rather than before this method returns.
                dataStoreDb.getBoolean(israting, callback = {
                    if (it) {
                        dialog.show()
                        // Cancel button
                        bottomSheetBinding.cancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        // Exit button
                        bottomSheetBinding.exit.setOnClickListener {
                            dialog.dismiss()
                            // Closes this activity and every activity below it in the same task.
                            finishAffinity()
                        }
                    } else {
                        rattingDailog.show()
                        // Tells the rating dialog that it was opened by a back press.
                        rattingDailog.isFromBackPress = true
                    }
                })
            } else {
                if (viewsIsVisible) {
                    backPressListener?.onBackClick(true)
                    viewsIsVisible = false
                } else {
                    super.onBackPressed()
                }
            }
        } else if (viewsIsVisible) {
            backPressListener?.onBackClick(true)
            viewsIsVisible = false
        } else {
            super.onBackPressed()
        }
    }

    private var nativeAdd: NativeAd? = null

    /**
     * Returns the uppercase MD5 hex of ANDROID_ID, the form used to register a consent test
     * device, or an empty string when Android returns no ID.
     */
    private fun getMD5HashedDeviceId(activity: Activity): String {
        val androidId =
            Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
                ?: return ""
        val digest = MessageDigest.getInstance("MD5")
        digest.update(androidId.toByteArray())
        val messageDigest = digest.digest()
        val hexString = StringBuilder()
        // Each of the 16 digest bytes becomes two hex digits; a negative byte is formatted
        // unsigned, so -1 gives "ff" and the result is 32 characters long.
        for (byte in messageDigest) hexString.append(String.format("%02x", byte))
        return hexString.toString().uppercase(Locale.ROOT)
    }


    /**
     * Builds request parameters, asks UMP for updated consent status, and initialises ads either
     * from the form callback or at once when earlier consent already allows it.
     */
    private fun getContsentForm() {
        val debugSettings: ConsentDebugSettings =
            ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(getMD5HashedDeviceId(this@MainActivity))
                .build()

        val params = ConsentRequestParameters
            .Builder()
            // The debug settings apply in a debuggable build only; a release build asks with the
            // real geography.
            .apply { if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) setConsentDebugSettings(debugSettings) }
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // Asynchronous: on success the form is loaded and shown only if UMP requires it, and after
        // it closes canRequestAds decides whether ads start.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) {

                    if (consentInformation.canRequestAds()) {

                        initializeMobileAdsSdk()

                    }
                }
            },
            { requestConsentError ->
            })

        // Consent obtained in the previous session can be used to request ads
        // while new consent information is still being checked.

        if (consentInformation.canRequestAds()) {

            initializeMobileAdsSdk()

        }
    }

    /**
     * Idempotent; repeat calls return at once because of the atomic flag.
     */
    private fun initializeMobileAdsSdk() {

        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this@MainActivity)

    }


    /**
     * Item visibility reflects the destination at the moment the menu is built. The translator
     * destination shows the notification item, and every other destination shows the premium item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu, menu)
        val premium = menu.findItem(R.id.premium)
        val notification = menu.findItem(R.id.notification)
        if (navController?.currentDestination?.id == R.id.translator_Fragment) {
            premium.isVisible = false
            notification.isVisible = true
        } else {
            premium.isVisible = true
            notification.isVisible = false
        }
        return true
    }

    /**
     * The premium item opens the billing screen, and the notification item runs the shared
     * onDeleteClick callback; both return true to consume the tap.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.premium) {
            startActivity(Intent(this, BillingActivity::class.java))
            true
        } else if (item.itemId == R.id.notification) {
            onDeleteClick?.invoke()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    /**
     * Both branches forward the same value, so the listener receives true when the keyboard opens
     * and false when it closes.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            listener?.onKeyBoardListen(visible)

        } else {
            listener?.onKeyBoardListen(visible)

        }
    }

    /**
     * Receives keyboard visibility changes forwarded from onVisibilityChanged; when it is null
     * they are dropped.
     */
    var listener: KeyBoardListener? = null

    /**
     * Receives back presses while viewsIsVisible is true.
     */
    var backPressListener: OnBackPress? = null

    /**
     * Detects the soft keyboard by comparing the root view's height with the visible display frame
     * after each layout pass.
     */
    private fun setKeyboardVisibilityListener(
        onKeyboardVisibilityListener: OnKeyboardVisibilityListener
    ) {
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + 48
            private val rect: Rect = Rect()

            override fun onGlobalLayout() {
                // The threshold is 148dp in pixels; at density 2.75 it is about 407px.
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Example: a root of 2400px with a visible frame of 1500px gives a difference of
                // 900px, which is at least 407px, so the keyboard counts as shown.
                val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Only changes are reported; repeated layouts in the same state are ignored.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Relies on appBarConfiguration being built in onCreate; before that, the lateinit access
     * throws.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController!!.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE; it does nothing if
     * binding is null.
     */
    fun setUpBottomSheetVisibility(visibility: Int) {
        binding?.activityMainBottomNavigationView?.visibility = visibility
    }
}
