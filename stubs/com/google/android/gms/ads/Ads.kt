// Stand-in for Google Mobile Ads (not served): every load reports no fill on the main thread.
package com.google.android.gms.ads

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

internal fun noFill(report: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post { report(LoadAdError(3, "No fill.", "com.google.android.gms.ads")) }
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        /**
         * Discards the adapter and the extras, so the request that is built carries neither.
         */
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle) = this
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * The height here is always 50, whereas the SDK works out an anchored adaptive height from
         * the device's screen.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)

        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(p0: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(p0: AdError) {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdImpression() {}
}

class AdLoader private constructor(private val listener: AdListener?) {
    fun loadAd(request: AdRequest) = noFill { listener?.onAdFailedToLoad(it) }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null
        /**
         * Drops the listener, so no native ad is ever delivered; loadAd only reports no fill.
         */
        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = this
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(listener)
    }
}

class VideoOptions private constructor() {
    class Builder {
        fun setStartMuted(muted: Boolean) = this
        fun build() = VideoOptions()
    }
}

class VideoController {
    var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null
    fun hasVideoContent() = false

    abstract class VideoLifecycleCallbacks {
        open fun onVideoEnd() {}
    }
}

interface MediaContent {
    val videoController: VideoController?
}
