/*
 * Works out an anchored adaptive banner size from the width of the physical display the context is
 * attached to. The pixel width is turned into density-independent units and handed to the ad
 * library, which picks the height for the current orientation.
 */
package com.example.newspeaktotranslate.ads

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import com.google.android.gms.ads.AdSize

class AdaptiveAds(private var context: Context) {
    fun getAdSize(): AdSize {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var display: Display? = null

        // From Android R the context's own display is used; older versions fall back to the window
        // manager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = context.display
        } else {
            display = windowManager.defaultDisplay
        }
        val outMetrics = DisplayMetrics()
        if (display != null) {
            display.getRealMetrics(outMetrics)
        }

        val density = outMetrics.density

        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392.7, truncated to 392.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
