/*
 * Registers itself in init for activity callbacks, which track the foreground activity, and for
 * the process lifecycle, whose onStart fires when the app enters the foreground. A foreground
 * entry shows the cached ad when both an ad and an activity are known. Otherwise it starts a load,
 * so a later foreground can show one. After a dismissal or a failed show, the ad is dropped and a
 * new load begins. isLoading stops overlapping loads, and isShowingAd blocks re-entry and freezes
 * currentActivity while an ad is up.
 */
package com.example.newspeaktotranslate.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.example.newspeaktotranslate.MyApplication
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selmeren.R

/**
 * App-open ad shown when the app comes back to the foreground, unless an interstitial is showing or
 * the user purchased. admob_app_open_new_id switches the ad's loading, inter_resume_id its showing.
 */
class OpenApp(private val application: MyApplication, private val remoteViewModel: RemoteViewModel) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Holds one cached ad. It is cleared in adDone after every show attempt, so each ad is shown
     * at most once.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowingAd = false
    /**
     * The most recently started activity, kept until it is destroyed.
     */
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (application.isAlreadyPurchased() || Constants.isInterstitialShown || isShowingAd) return
        // A null remote config, or any value other than 1, disables showing. No load is triggered
        // in that case either.
        if (remoteViewModel.getRemoteConfig(application)?.inter_resume_id?.value != 1) return
        val ad = appOpenAd
        val activity = currentActivity
        // On the first foreground there is usually no ad yet, so this call only starts a load.
        if (ad == null || activity == null) {
            loadAd()
            return
        }
        // Set before show, so both dismissal and show failure reach adDone.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adDone()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                adDone()
            }
        }
        // Marked before show, so an onStart that arrives during the ad returns early.
        isShowingAd = true
        ad.show(activity)
    }

    private fun adDone() {
        appOpenAd = null
        isShowingAd = false
        loadAd()
    }

    private fun loadAd() {
        // A second call while a load is pending returns at once. While admob_app_open_new_id is
        // not 1, appOpenAd stays null and every onStart ends here.
        if (isLoading || remoteViewModel.getRemoteConfig(application)?.admob_app_open_new_id?.value != 1) return
        isLoading = true
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // appOpenAd stays null, so the next onStart retries the load.
                    isLoading = false
                }
            }
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // Activities started while an ad is up, such as the ad's own screen, do not replace the
        // stored activity.
        if (!isShowingAd) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Dropping a destroyed activity makes the next onStart load instead of showing on a dead
        // screen.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
