/*
 * Sizes an anchored adaptive banner from the application's display metrics, converting the pixel
 * width to dp, e.g. 720 px at density 2.0 gives 360.
 */
package com.example.newspeaktotranslate.ads

import android.content.Context

import com.google.android.gms.ads.AdSize

class AdaptiveBanner(private var context: Context) {

    fun getAdSize(): AdSize {
        val displayMetrics = context.applicationContext.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels.toFloat()
        val density = displayMetrics.density

        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
