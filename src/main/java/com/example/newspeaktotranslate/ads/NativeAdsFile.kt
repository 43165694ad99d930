/*
 * Loads AdMob native ads and binds them into NativeAdView layouts. loadAndReturnAd passes the
 * loaded ad, or null on failure, to a callback. loadAndShowNativeAd loads an ad and puts it
 * straight into a frame, and showLoadedNativeAd displays an ad obtained earlier. Both display
 * paths inflate a layout and go through populateUnifiedNativeAdView. That function expects the ids
 * ad_media, ad_headline, ad_call_to_action, ad_app_icon, ad_body and ad_stars, and it hides or
 * blanks views whose asset the ad lacks.
 */
package com.example.newspeaktotranslate.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.selmeren.R

const val nativeAdFlow = "nativeAdFlow"
/**
 * adResult runs once per load: with the ad on success or with null on failure. The caller owns the
 * returned ad.
 */
fun loadAndReturnAd(context: Context, nativeId: String, adResult: (NativeAd?) -> Unit) {
    val adLoader = AdLoader.Builder(context, nativeId).apply {
        forNativeAd { nativeAd ->
            adResult(nativeAd)
        }
        // Video ads start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        withNativeAdOptions(adOptions)
        withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val errorDetails =
                    "${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                showNativeLog("failed to load native ad 1 $errorDetails")
                adResult(null)
            }
        })
    }
        .build()
    adLoader.loadAd(AdRequest.Builder().build())
}


fun showNativeLog(msg: String) {
    Log.e(nativeAdFlow, msg)
}

/**
 * Does nothing but hide adFrame when the user has already purchased. A null scaleType leaves the
 * media view's default scaling.
 */
fun Activity.loadAndShowNativeAd(
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeId: String,
    scaleType: ScaleType? = null
) {
    if (!isAlreadyPurchased()) {
        AdLoader.Builder(this, nativeId).forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            showNativeLog("native ad loaded successfully 1")
            val adView =
                this.layoutInflater.inflate(layoutRes, null, false) as NativeAdView
            populateUnifiedNativeAdView(nativeAd, adView, scaleType)
            // Clearing first means a new ad replaces any previous one instead of stacking beside
            // it.
            adFrame.removeAllViews()
            adFrame.addView(adView)
        }.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build()
        ).withAdListener(
            object : AdListener() {
                // On failure the frame is hidden.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adFrame.beGone()
                    val errorDetails =
                        "${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                    showNativeLog("failed to load native ad 2 $errorDetails")
                }
            }
        )
            .build().loadAd(AdRequest.Builder().build())
    } else {
        adFrame.beGone()
    }
}

/**
 * Unlike loadAndShowNativeAd, this defaults media scaling to FIT_XY.
 */
fun showLoadedNativeAd(
    context: Context,
    nativeAdHolder: FrameLayout,
    adLayout: Int,
    nativeAd: NativeAd,
    activity: FragmentActivity,
    scaleType: ScaleType? = ScaleType.FIT_XY
) {
    val adView =
        activity.layoutInflater.inflate(adLayout, null, false) as NativeAdView
    populateUnifiedNativeAdView(nativeAd, adView, scaleType)
    nativeAdHolder.removeAllViews()
    nativeAdHolder.addView(adView)
}


fun populateUnifiedNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView,
    scaleType: ScaleType?
) {
    // Registering these views lets the SDK attribute clicks and impressions to them.
    adView.mediaView = adView.findViewById(R.id.ad_media)
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    nativeAd.mediaContent?.let { mediaContent ->
        adView.mediaView?.run {
            setMediaContent(mediaContent)
            scaleType?.let {
                setImageScaleType(it)
            }
        }
    }
    // A missing body view is tolerated through the safe cast, but the headline and call-to-action
    // casts are hard, so the layout must provide both.
    if (nativeAd.body == null) {
        (adView.bodyView as? TextView)?.let { changeTextToEmpty(it) }
    } else {
        (adView.bodyView as TextView).text = nativeAd.body
    }
    if (nativeAd.headline == null) {
        changeTextToEmpty(adView.headlineView as TextView)
    } else {
        (adView.headlineView as TextView).text = nativeAd.headline
    }
    if (nativeAd.icon == null) {
        hideView(adView.iconView)
    } else {
        (adView.iconView as ImageView?)?.run {
            setImageDrawable(nativeAd.icon?.drawable)
        } ?: hideView(adView.iconView)

    }
    if (nativeAd.callToAction == null) {
        hideView(adView.callToActionView)
    } else {
        (adView.callToActionView as Button).text = nativeAd.callToAction
    }
    val ratingBar = adView.findViewById<RatingBar>(R.id.ad_stars)
    // Example: a rating of 4.5 is shown as 4.5 stars; 0, a negative value or null hides the bar.
    nativeAd.starRating?.run {
        if (this > 0) {
            ratingBar.rating = this.toFloat()

        } else {
            hideView(ratingBar)
        }
    } ?: hideRatingBar(ratingBar)

    // Assigned after all assets are filled and views registered, so the ad binds to a complete
    // view.
    adView.nativeAd = nativeAd
    // Logs whether or not this ad has a video asset.
    nativeAd.mediaContent?.videoController?.let { vc ->
        if (vc.hasVideoContent()) {
            // This callback only logs the end of the video.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    showNativeLog("native ad video ended 1")
                    super.onVideoEnd()
                }
            }
        } else {
            showNativeLog("native ad not contains video 1")
        }
    }

}

fun hideRatingBar(ratingBar: RatingBar) {
    hideView(ratingBar)
}

fun changeTextToEmpty(textView: TextView) {
    textView.text = ""
}

/**
 * GONE also frees the view's layout space; a null view is ignored.
 */
fun hideView(view: View?) {
    view?.let {
        it.visibility = View.GONE
    }
}
