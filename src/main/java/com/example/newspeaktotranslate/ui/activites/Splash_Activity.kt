/*
 * Runs the launch screen: it fetches remote ad settings, loads ads as those settings allow, and
 * after a fixed wait swaps the progress bar for a start button. The remote config observer may
 * load a splash interstitial, hides the native ad frame and sets the shared onboarding native flag
 * in Constants. ads() decides on its own, from connectivity, purchase state and the config read
 * directly, whether to show the native ad or hide its placeholders. The start button routes by the
 * "IsFirstTimeOpen" preference and purchase state, showing an interstitial before navigating when
 * the config flag is 1.
 */
package com.example.newspeaktotranslate.ui.activites

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.newspeaktotranslate.Utils.helpers.PreferencesClass
import com.example.newspeaktotranslate.Utils.helpers.delayClick
import com.example.newspeaktotranslate.Utils.helpers.dismissAdLoadingDialog
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.getDetailLanguageCategory
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.safeClickListener
import com.example.newspeaktotranslate.Utils.helpers.sendUserToActivity
import com.example.newspeaktotranslate.Utils.helpers.languageList
import com.example.newspeaktotranslate.Utils.helpers.showAdLoadingDialog
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.ads.InterstitialAdUpdatedNew
import com.example.newspeaktotranslate.ads.loadAndShowNativeAd
import com.example.newspeaktotranslate.ads.showAdAndGoSplash
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.example.newspeaktotranslate.remote.RemoteAdSettings
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.selmeren.R
import com.selmeren.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class Splash_Activity : Hilt_Splash_Activity() {
    /**
     * Created lazily by the viewModels delegate on first access and kept across configuration
     * changes for this activity.
     */
    protected val remoteViewModel : RemoteViewModel by viewModels()
    lateinit var binding: ActivitySplashBinding
    /**
     * Stays null until onCreate assigns it, so the click handler reads it with safe calls.
     */
    var preferencesClass: PreferencesClass? = null

    @SuppressLint("MutatingSharedPrefs", "Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        // The fetch starts before the observer is attached; the LiveData still delivers its latest
        // value once the observer is added.
        remoteViewModel.getRemoteConfigSplash(this)
        remoteViewModel.remoteConfig.observe(this@Splash_Activity) { remoteAdSettings: RemoteAdSettings? ->
            if (remoteAdSettings?.inter_splash_id?.value == 1){
                InterstitialAdUpdatedNew.getInstance().loadInterstitialAd(this, getString(R.string.inter_splash_id))
            }
            // Because of the != test, missing settings hide the native frame, while ads() may
            // still try to fill it.
            if (remoteAdSettings?.native_ad_splash_id?.value != 1){
                binding.nativeAdFrame.visibility = View.GONE
            }

            remoteAdSettings?.app_open_splash?.value

            // Global flag read elsewhere; null settings leave it false.
            if (remoteAdSettings?.native_ad_id_large_boarding?.value == 1){
                Constants.val_ad_full_native_onboarding = true
            }else{
                Constants.val_ad_full_native_onboarding = false
            }


        }
        setContentView(binding.root)

        preferencesClass = PreferencesClass(this)

        // The token is only logged when the task succeeded; a failed task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result!!
                Log.e("@@Token", token)
            }
        }
        ads()
        languageList = this.getDetailLanguageCategory()
        // Runs on the main thread within lifecycleScope, so the 8000 ms wait is cancelled if the
        // activity is destroyed first and the button then never appears.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(8000)
            binding.pb.visibility = View.GONE
            binding.btnStart.visibility = View.VISIBLE
        }

        binding.btnStart.safeClickListener {

            // Only a true value takes this branch; a false result, or a null preferencesClass,
            // falls through to the billing or main path.
            if (preferencesClass?.getBoolean("IsFirstTimeOpen") == true) {
                binding.btnStart.delayClick()
                // Reads the current config synchronously instead of waiting on the LiveData, so a
                // config that has not arrived yet skips the ad.
                if (remoteViewModel.getRemoteConfig(this)?.inter_splash_id?.value == 1) {
                    this.showAdAndGoSplash(getString(R.string.inter_id)) {
                        this.sendUserToActivity(LanguageActivity::class.java)
                        // Only this branch finishes the splash; the BillingActivity and
                        // MainActivity routes leave it on the back stack.
                        this.finish()
                    }
                }else{
                    this.sendUserToActivity(LanguageActivity::class.java)
                    this.finish()
                }

            } else {
                binding.btnStart.delayClick()
                // Users who have not purchased go to BillingActivity; purchased users go straight
                // to MainActivity without an ad.
                if (!this.isAlreadyPurchased()) {

                    if (remoteViewModel.getRemoteConfig(this)?.inter_splash_id?.value == 1) {
                        this.showAdAndGoSplash(getString(R.string.inter_id)) {
                            this.sendUserToActivity(BillingActivity::class.java)
                        }
                    }else{
                        this.sendUserToActivity(BillingActivity::class.java)
                    }

                } else {
                    binding.btnStart.delayClick()
                    this.sendUserToActivity(MainActivity::class.java)
                }
            }
        }




        this.fullScreenCall()
    }

    /**
     * Loads a portrait app-open ad and, if the activity is still alive when it arrives, shows it
     * behind a loading dialog.
     */
    private fun loadSplashAppOpen() {

        val adRequest = AdRequest.Builder().build()

        val appOpenAdLoadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Handle the loaded ad.
                if (!isFinishing && !isDestroyed) {
                    // Displays an ad if the activity is not finishing or destroyed
                    ad.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                dismissAdLoadingDialog()
                            }

                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                dismissAdLoadingDialog()
                            }

                            // Leaves the loading dialog up; it is only closed when the ad is
                            // dismissed or fails to show.
                            override fun onAdShowedFullScreenContent() {
                            }
                        }
                    // The dialog is shown before show() so it covers the gap until the ad is on
                    // screen.
                    showAdLoadingDialog(this@Splash_Activity)
                    ad.show(this@Splash_Activity)
                }


            }

            // A failed load also closes the dialog, so no state leaves it stuck.
            override fun onAdFailedToLoad(error: LoadAdError) {
                dismissAdLoadingDialog()
            }
        }


        // Request an app open ad.
        AppOpenAd.load(
            this,
            getString(R.string.app_open_splash),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            appOpenAdLoadCallback
        )

    }

    /**
     * Needs a connection, no purchase and a native flag of 1 to request the ad; in every other
     * case the shimmer and the ad frame are both hidden.
     */
    private fun ads() {
        this.apply {
            if (this.isInternetConnected && !this.isAlreadyPurchased()) {
                if (remoteViewModel.getRemoteConfig(this)?.native_ad_splash_id?.value == 1) {
                    // Passes null where loadAndShowNativeAd accepts a result callback.
                    this@Splash_Activity.loadAndShowNativeAd(
                        binding.nativeAdFrame,
                        R.layout.native_medium_new_layout,
                        getString(R.string.native_ad_splash_id),
                        null, // You can provide a callback here
                    )
                }else{
                    binding.splashShimer.root.visibility = View.GONE
                    binding.nativeAdFrame.visibility = View.GONE
                }
            }else{
                binding.splashShimer.root.visibility = View.GONE
                binding.nativeAdFrame.visibility = View.GONE
            }
        }
    }

}
