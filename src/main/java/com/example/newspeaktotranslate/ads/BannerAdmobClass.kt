/*
 * Creates AdMob banner views inside a caller's FrameLayout and starts loading them, in three
 * forms: a plain inline adaptive banner, a collapsible banner and an anchored adaptive banner.
 * Each method builds an AdView, adds it to the frame, sets its size and unit id, loads a request
 * and attaches a listener. On a load failure the listener hides the frame with GONE, and nothing
 * in this object makes the frame visible again.
 */
package com.example.newspeaktotranslate.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobClass {

    private val bannerLogs = "bannerLogs"
    private val bannerTestId = "ca-app-pub-3940256099942544/6300978111"

    fun loadBanner(
        context: Context,
        id: String,
        frameView: FrameLayout
    ) {
        // The unit id and size are set before loadAd, which needs both.
        val mAdView = AdView(context)
        mAdView.adUnitId = id
        frameView.addView(mAdView)
        val adRequest = AdRequest.Builder().build()
        mAdView.setAdSize(getAdSize(context))
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Log.e("TAG", "onAdFailedToLoad: Banner ${p0.message}")
                frameView.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the frame first so that only the new collapsible banner remains in it.
     */
    fun loadCollapsibleBanner(
        context: Context,
        id: String,
        frameView: FrameLayout
    ) {
        frameView.removeAllViews()
        val mAdView = AdView(context)
        mAdView.adUnitId = id
        frameView.addView(mAdView)
        mAdView.setAdSize(getAdSize(context))
        val extras = Bundle()
        // These network extras are passed to the AdMob adapter and ask for a banner that collapses
        // toward the bottom.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                Log.e("TAG", "onAdFailedToLoad: Banner ${p0.message}")
                frameView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns an inline adaptive size as wide as the screen in dp with a maximum height of 60 dp;
     * e.g. 1080 px at density 3.0 gives a width of 360.
     */
    private fun getAdSize(
        mContext: Context,
    ): AdSize {
        val displayMetrics = mContext.resources.displayMetrics

        val density: Float = displayMetrics.density

        val adWidthPixels = displayMetrics.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
    }

    /**
     * Returns at once on a null activity; otherwise its size comes from AdaptiveAds, i.e. from the
     * activity's display.
     */
    fun loadBannerWithSize(activity: Activity?, frameLayout: FrameLayout, bannerId: String?) {
        Log.d(bannerLogs, "loadAdaptiveBanner : bannerId : $bannerId")
        if (activity == null) return
        val mAdView = AdView(activity)
        val adaptiveAds = AdaptiveAds(activity)
        val adRequest = AdRequest.Builder().build()
        // Since isDebug returns false, bannerTestId is used only when bannerId is null.
        mAdView.adUnitId = if (isDebug() || bannerId == null) bannerTestId else bannerId
        frameLayout.addView(mAdView)
        mAdView.setAdSize(adaptiveAds.getAdSize())

        mAdView.loadAd(adRequest)


        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                Log.d(bannerLogs, "BannerWithSize : onAdClicked")

                super.onAdClicked()
            }

            override fun onAdClosed() {
                Log.d(bannerLogs, "BannerWithSize : onAdClosed")
                super.onAdClosed()

            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                Log.d(bannerLogs, "BannerWithSize : onAdFailedToLoad ${p0.message}")
                frameLayout.visibility = View.GONE
                super.onAdFailedToLoad(p0)
            }

            override fun onAdImpression() {
                Log.d(bannerLogs, "BannerWithSize : onAdImpression")
                super.onAdImpression()

            }

            override fun onAdLoaded() {
                Log.d(bannerLogs, "BannerWithSize : onAdLoaded")
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                Log.d(bannerLogs, "BannerWithSize : onAdOpened")
                super.onAdOpened()
            }
        }
    }

    fun isDebug(): Boolean {
        return false
    }
}
