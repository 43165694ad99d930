/*
 * Lets the user pick an app language from a list, applying each tap at once through the
 * localization delegate and saving the choice when Done is pressed. Taps reach a listener that
 * updates the view model's selected flag and name, which observers show in the header. A separate
 * checked callback stores the model that Done reuses. The screen also runs the consent flow, which
 * may initialize the Mobile Ads SDK once, and loads a native ad when the remote config enables it.
 */
package com.example.newspeaktotranslate.localization

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.example.newspeaktotranslate.Utils.helpers.PreferencesClass
import com.example.newspeaktotranslate.Utils.helpers.beInVisible
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.onboarding.OnBoardingActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.selmeren.R
import com.selmeren.databinding.ActivityLocalizationBinding
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements OnLocaleChangedListener so the delegate can call back into this activity before and
 * after a locale switch.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LocalizationActivity: Hilt_LocalizationActivity() , OnLocaleChangedListener {

    /**
     * Assigned in onCreate before any click or observer can use it.
     */
    lateinit var binding: ActivityLocalizationBinding

    private val localizationViewModel: AppLocalizationViewModel by viewModels()
    private val localizationDelegate = LocalizationActivityDelegate(this)
    private lateinit var languagesAdapter: LanguagesAdapter
    var preferencesClass: PreferencesClass? = null
    private val remoteViewModel: RemoteViewModel by viewModels()
    /**
     * Assigned in getContsentForm; reading it earlier would throw.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Shared by the consent callback and the direct check in getContsentForm, so whichever runs
     * first initializes the SDK.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered before the delegate's onCreate, so locale callbacks fired
        // during it reach this activity.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        super.onCreate(savedInstanceState)
        binding = ActivityLocalizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesClass = PreferencesClass(this)

        // Done marks first launch as over, applies the model stored by the setChecked callback and
        // saves the adapter's position before leaving.
        binding.done.setOnClickListener {
            preferencesClass?.put("IsFirstTimeOpen", false)

            langConst.langModel.apply {
                localizationViewModel.setSelected(flagCode, languageName)
                localizationDelegate.setLanguage(this@LocalizationActivity, languageCode)
            }
            languagesAdapter.saveSelectedPosition()

            // With isFromMore true the caller is resumed; otherwise, including when the extra is
            // missing, onboarding starts and this screen finishes.
            if(intent.getBooleanExtra("isFromMore",false)){
                finish()
            }else{
                startActivity(Intent(this, OnBoardingActivity::class.java))
                finish()
            }


        }

        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        languagesAdapter = LanguagesAdapter(this)
        // The observer feeds each new language list to the adapter, even one that arrives after
        // the adapter is attached.
        localizationViewModel.langRvList.observe(this) {
            languagesAdapter.setLangList(it)
        }
        binding.rvLanguages.adapter = languagesAdapter

        // The locale changes on every tap, not only on Done, so leaving without Done keeps the
        // last tapped language active.
        languagesAdapter.setOnLanguageListener(object : LanguagesAdapter.LanguageListener {
            override fun onLanguageSelected(langName: String, flagCode: String, langCode: String) {

                localizationViewModel.setSelected(flagCode, langName)


                Log.d("Check_selected", "$langName,$flagCode")

                localizationDelegate.setLanguage(this@LocalizationActivity, langCode)
            }
        })

        // Only a selection (isSelected true) replaces the stored model; a deselection leaves the
        // previous one.
        languagesAdapter.setChecked { isSelected, langModel ->
            if (isSelected) {
                langConst.langModel = langModel
                Log.d("TESTING", "___________:--${langModel.languageName} ")
            }
        }

        localizationViewModel.selectedFlag.observe(this) { flagCode ->

            binding.selectedLangFlag.setCountryCode(flagCode);

            Log.d("TESTING", "LANGUAGE CODE---- -$flagCode ")
        }

        localizationViewModel.selectedLang.observe(this) { languageName ->
            binding.selectedLangName.text = languageName
        }

        getContsentForm()

        // A null config or any value other than 1 falls through and hides the ad view.
        remoteViewModel.getRemoteConfig(this)?.let {
            if (it.native_ad_language?.value == 1) {

                loadNativeAd(
                    binding.frame1.adContainer,
                    shimmerViewContainer = binding.frame1.ShimmerContainerSmall,
                    frameLayout = binding.frame1.FrameLayoutSmall,
                    layoutId = R.layout.include_small_native_ad_without_media,
                    adUnitId = getString(R.string.native_ad_language_without_media),
                    withMedia = false
                )
                // Returning early skips the hide call below, so the ad view stays visible while
                // the ad loads.
                return
            }
        }
        // No native ad is shown unless it is enabled in the remote config
        binding.nativeAd.beInVisible()
    }

    /**
     * Requests a consent update, shows the form if the platform requires it, and starts the ad SDK
     * when ads may be requested.
     */
    private fun getContsentForm() {

        // In a debuggable build the EEA debug geography applies to this device, because its hashed
        // ID is registered as a test device; a release build asks with the real geography.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(getMD5HashedDeviceId(this))
            .build()
        // Build your consent form request, with the debug settings in a debuggable build only
        val params = ConsentRequestParameters.Builder()
            .apply { if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) setConsentDebugSettings(debugSettings) }
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Instantiate the consent manager
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // Request the consent information update
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Load and show the consent form if required
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {

                    // Checked again after the form closes, because the user's answer may have
                    // changed whether ads can be requested.
                    if (consentInformation.canRequestAds()) {

                        initializeMobileAdsSdk()
                    }
                }
            },
            {
            }
        )

        // Check if consent form can request ads
        if (consentInformation.canRequestAds()) {

            // Checked right away using consent already stored from an earlier session, without
            // waiting for the update to finish.
            initializeMobileAdsSdk()
        }

    }

    /**
     * Initializes the Mobile Ads SDK at most once
     */
    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value: the first call sees false and continues, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this)
    }

    /**
     * This method generates and returns an MD5 hashed device ID
     */
    private fun getMD5HashedDeviceId(activity: Activity): String {
        // A null ANDROID_ID makes this return an empty string with no hashing.
        val androidId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: return ""

        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(androidId.toByteArray())

        // Each digest byte becomes two hex digits, with a negative byte taken as unsigned, so -1
        // gives "ff" and the 16-byte MD5 digest gives 32 characters.
        val hexString = digest.joinToString("") {
            String.format("%02x", it)
        }

        // Uppercasing turns "ff" into "FF" in the ID passed as the test device.
        return hexString.uppercase()
    }
    /**
     * Only logs; nothing is prepared before the switch.
     */
    override fun onBeforeLocaleChanged() {
        Log.d("LOCAL4", "LOCAL4")
    }

    /**
     * Only logs; the delegate handles the locale change itself.
     */
    override fun onAfterLocaleChanged() {
        Log.d("LOCAL5", "LOCAL5")
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

}
