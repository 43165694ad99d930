/*
 * Keeps one shared interstitial ad. loadInterstitialAd fills mInterstitialAd in the background and
 * retries failed loads. setListener attaches callbacks to the ad it currently holds, and
 * showInterstitialAdNew displays that ad. Callers must therefore call setListener after a load
 * succeeds and before showing, because it does nothing while no ad is held. The callbacks update
 * the shared Constants.isInterstitialShown flag and lastShowTime, and they start the next load
 * when an ad is dismissed.
 */
package com.example.newspeaktotranslate.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdUpdatedNew {

    /**
     * Null while a load is pending, after a failed load and once an ad has been shown; only
     * onAdLoaded sets it.
     */
    var mInterstitialAd: InterstitialAd? = null

    companion object {
        /**
         * Shared by every load call in the process and never reset here, so the three-failure
         * limit counts failures in total, not per load.
         */
        var count = 0

        @Volatile
        private var instance: InterstitialAdUpdatedNew? = null

        /**
         * Double-checked locking: the volatile field plus the second null check inside
         * synchronized stop two threads from each creating an instance.
         */
        fun getInstance(): InterstitialAdUpdatedNew {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = InterstitialAdUpdatedNew()
                    }
                }
            }
            return instance!!
        }
    }

    fun loadInterstitialAd(context: Context, id: String) {
        // Clearing first makes getInter return null until the new ad arrives, so a stale ad cannot
        // be shown.
        mInterstitialAd = null
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, id, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Example: failures leave count at 1, then 2 (retry each time), then 3, after
                // which no further retry is made.
                count++
                // Retry while fewer than three loads have failed
                if (count < 3) {
                    loadInterstitialAd(context, id)
                }
                Constants.isInterstitialShown = false
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
                Log.e("mInterstitialAd", "main ad Loaded")
            }
        })
    }

  fun showInterstitialAdNew(activity: Activity){
      if (mInterstitialAd != null){
          mInterstitialAd!!.show(activity)
      }
  }

    fun getInter():InterstitialAd? = mInterstitialAd

    /**
     * The callback goes only on the ad held right now; if nothing has loaded yet, the listener is
     * never attached and afterAdWork will not run.
     */
    fun setListener(id: String, context: Context, afterAdWork: () -> Unit) {
        mInterstitialAd?.let {
            it.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Starting the next load on dismissal means an ad can be ready for the
                    // following show.
                    loadInterstitialAd(context, id)
                    Constants.isInterstitialShown = false
                    lastShowTime = System.currentTimeMillis()
                    afterAdWork.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    Constants.isInterstitialShown = false
                    afterAdWork.invoke()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    Constants.isInterstitialShown = true
                    // An interstitial ad object is shown only once, so the reference is dropped as
                    // soon as it appears.
                    mInterstitialAd = null
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Constants.isInterstitialShown = true

                }
            }
        }
    }

}
