/*
 * Loads one native ad for the given unit, inflates layoutId as a NativeAdView, fills it and places
 * it in frame. On failure it logs, then stops and hides the shimmer and hides the frame.
 */
package com.example.newspeaktotranslate.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val context: Context) {

    fun setNativeAd(shimmer: ShimmerFrameLayout?, frame: FrameLayout, layoutId: Int, adUnitId: String, withMedia: Boolean) {
        AdLoader.Builder(context, adUnitId).forNativeAd { nativeAd ->
            val adView = LayoutInflater.from(context).inflate(layoutId, null, false) as NativeAdView
            populateUnifiedNativeAdView(nativeAd, adView, null)
            // Runs after populating, so the media view is hidden even if populate had set it up.
            if (!withMedia) hideView(adView.mediaView)
            shimmer?.stopShimmer()
            shimmer?.beGone()
            // Clearing first keeps a single ad in the frame when loads repeat.
            frame.removeAllViews()
            frame.addView(adView)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showNativeLog("failed to load native ad 3 ${loadAdError.message}")
                shimmer?.stopShimmer()
                shimmer?.beGone()
                // The frame is hidden on failure, so no empty ad area stays on screen.
                frame.beGone()
            }
        }).build().loadAd(AdRequest.Builder().build())
    }
}
