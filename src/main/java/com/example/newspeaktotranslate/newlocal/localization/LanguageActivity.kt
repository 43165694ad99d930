/*
 * Shows a searchable list of languages, lets the user pick one, stores it through LocaleHelper and
 * then opens either the main screen or onboarding. onCreate starts a consent request first, and
 * both its callback and a direct check lead to ads SDK initialization, which an atomic flag limits
 * to one run. The saved language code is read from LocaleHelper into selectedCountryCode. The
 * adapter's click callback changes that code and the Next button applies it. Back press and Next
 * both end in navigationFromLanguage, which records that the first launch is done and finishes
 * this screen.
 */
package com.example.newspeaktotranslate.newlocal.localization

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.fivesurah.localization.LocaleHelper
import com.example.localization.Country
import com.example.newspeaktotranslate.Utils.helpers.PreferencesClass
import com.example.newspeaktotranslate.Utils.helpers.beInVisible
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.onboarding.OnBoardingActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.selmeren.databinding.ActivityLanguageBinding

import dagger.hilt.android.AndroidEntryPoint

import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint(AppCompatActivity::class)
class LanguageActivity : Hilt_LanguageActivity(){
    /**
     * Inflated on first access, which is setContentView in onCreate; later uses get that same
     * instance.
     */
    private val binding : ActivityLanguageBinding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }
    private lateinit var countryAdapter: CountryAdapter
    /**
     * A language code, not a country code; it stays null until LocaleHelper returns one or the
     * user taps a row, and Next does nothing while it is null.
     */
    private var selectedCountryCode: String? = null

    private val remoteViewModel: RemoteViewModel by viewModels()
    var preferencesClass: PreferencesClass? = null

    private lateinit var consentInformation: ConsentInformation
    /**
     * Shared by the consent callback and the direct check in getContsentForm, either of which may
     * call initializeMobileAdsSdk.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getContsentForm()

        // Back press navigates like Next but skips LocaleHelper.setLocale, so a row picked but not
        // confirmed is not applied.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigationFromLanguage()
            }
        })

        selectedCountryCode = LocaleHelper.getSelectedLanguage(this)

            // Matched by languageCode; a saved code missing from getCountries gives null, and the
            // header text is then set to null.
            val country =  getCountries().find { it.languageCode == selectedCountryCode }

            val remoteConfigData = remoteViewModel.getRemoteConfig(this)
            // The native ad loads only when the config value is exactly 1; a null config, a null
            // field or any other value hides the ad container.
            if (remoteConfigData?.native_ad_language?.value == 1) {
                loadNativeAd(
                    binding.frame1.adContainer,
                    binding.frame1.ShimmerContainerSmall,
                    binding.frame1.FrameLayoutSmall,
                    com.selmeren.R.layout.include_small_native_ad_without_media,
                    getString(
                        com.selmeren.R.string.native_ad_language_without_media
                    ),
                    false
                )
            } else {
                binding.nativeAd.beInVisible()
            }
            binding.textViewCurrentSelectedCountry.text = country?.name

            binding.localizationRecycler.layoutManager = LinearLayoutManager(this)
            // The lambda stores the tapped code and also tells the adapter, so the highlighted row
            // and the header text follow the latest tap.
            countryAdapter = CountryAdapter(getCountries(), selectedCountryCode) { selectedCountry ->
                selectedCountryCode = selectedCountry.languageCode
                countryAdapter.updateSelection(selectedCountry.languageCode)
                binding.textViewCurrentSelectedCountry.text = selectedCountry.name
            }
            binding.localizationRecycler.adapter = countryAdapter

            binding.editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    countryAdapter.filter(s.toString())
                    // itemCount is read after filter has run, so the empty-state label tracks the
                    // filtered list. For example, a query matching no name shows the label.
                    binding.textViewNoResults.visibility = if (countryAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            })

            binding.nextButton.setOnClickListener {
                selectedCountryCode?.let {
                    LocaleHelper.setLocale(this, it)
                    navigationFromLanguage()
                }
            }
        }

    /**
     * Hashes ANDROID_ID with MD5 and writes each of the 16 digest bytes as two hex digits, so the
     * result is 32 characters. For example, byte 0x0a becomes "0a" and then "0A" after
     * uppercase(). An empty string is returned when the ID is null.
     */
    private fun Activity.getMD5HashedDeviceId(): String {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: return ""
        val md = MessageDigest.getInstance("MD5")
        return md.digest(androidId.toByteArray())
            .joinToString("") { "%02x".format(it) }
            .uppercase()
    }

    private fun getContsentForm() {
        //GOOGLE FOR CONESENT AD START
        val debugSettings = ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId(getMD5HashedDeviceId()).build()

        // The debug settings apply in a debuggable build only; a release build asks with the real
        // geography.
        val params = ConsentRequestParameters.Builder()
            .apply { if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) setConsentDebugSettings(debugSettings) }
            .setTagForUnderAgeOfConsent(false).build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // On success the form is shown only if consent is required, and ads start after it closes
        // if allowed. The failure callback does nothing.
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk()
                }
            }
        }, {})
        // Consent stored by an earlier session lets ads start right away, without waiting for the
        // update above. The flag stops a second initialization if the callback also passes.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on to
        // initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
    }
    //GOOGLE FOR CONESENT AD END

        private fun getCountries(): List<Country> {
            // The list order is the display order, and onCreate and the adapter each call this for
            // a new list.
            return listOf(
                Country("English", "English", "en"),
                Country("Afrikaans", "Afrikaans", "af"),
                Country("Arabic", "العربية", "ar"),
                Country("Bengali", "বাংলা", "bn"),
                Country("Bosnian", "Bosanski", "bs"),
                Country("Czech", "Čeština", "cs"),
                Country("Danish", "Dansk", "da"),
                Country("French", "Français", "fr"),
                Country("Croatian","Hrvatski","hr"),
                Country("Dutch","Nederlands","nl"),
                Country("Chinese","中文","zh")
            )
        }

        private fun navigationFromLanguage() {
            // A new PreferencesClass is made on each call, and the flag is written before either
            // screen starts.
            preferencesClass = PreferencesClass(this)
            preferencesClass?.put("IsFirstTimeOpen",false)

            // With isFromMore set, the extra is passed on to MainActivity. Either way finish()
            // removes this screen, so back from the next screen does not return here.
            if (intent.getBooleanExtra("isFromMore", false)){
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("isFromMore", true)
                })
                finish()
            }else{
                startActivity(Intent(this, OnBoardingActivity::class.java))
                finish()
            }
        }
    }
