/*
 * Extension helpers that decide whether an interstitial or native ad is shown. They consult the
 * purchase flag, connectivity, a shared 30-second cooldown and an alternating home counter. Every
 * interstitial path either registers afterAdWork with the shared InterstitialAdUpdatedNew instance
 * and shows the ad, or calls afterAdWork directly. Either way the caller's continuation is handed
 * on. The counters and lastShowTime are top-level, so they are process-wide state shared by all
 * activities.
 */
package com.example.newspeaktotranslate.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Millisecond timestamp checked against a 30,000 ms gap by showInterAdEven and
 * showInterForLevelActivity.
 */
var lastShowTime = 0L
var counterForEven = 1
/**
 * Flips between 1 and 2, so showInterForHome offers an ad on every other call, starting with the
 * first.
 */
var counterForHome = 1
private var counterForLevel = 0
var counterForBottomNav = 0

/**
 * Hands afterAdWork to the shared interstitial instance under id so it can run when the ad is
 * done.
 */
fun Activity.interListener(
    id: String,
    afterAdWork: () -> Unit,
) {
    InterstitialAdUpdatedNew.getInstance().setListener(id, this, afterAdWork)
}

/**
 * Purchasers always get false here, so the callers below always take their direct afterAdWork
 * branch.
 */
fun Activity.isInterstitialLoaded(): Boolean {
    return !isAlreadyPurchased() && InterstitialAdUpdatedNew.getInstance().getInter() != null
}

fun Activity.showInterstitial() {
    // Purchasers never get an interstitial from this call.
    if (!isAlreadyPurchased()) {
        InterstitialAdUpdatedNew.getInstance().showInterstitialAdNew(this)
    }
}

fun Activity.showAdAndGoSplash(
    id: String,
    afterAdWork: () -> Unit
) {
    // With no loaded ad the callback runs at once, so navigation does not wait on an ad.
    if (isInterstitialLoaded()) {
        // The listener is registered before showing, so the instance already holds afterAdWork
        // when the ad finishes.
        interListener(id, afterAdWork)
        showInterstitial()
    } else {
        afterAdWork()
    }
}

fun Activity.hideSystemUI() {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // The navigation bar stays hidden but a swipe brings it back temporarily.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.navigationBars())
}

/**
 * Example: with lastShowTime 100000, a call at 125000 has a gap of 25000, so afterAdWork runs
 * without an ad. A call at 130001 has a gap of 30001, so an ad is offered.
 */
fun Activity.showInterAdEven(
    id: String,
    afterAdWork: () -> Unit
) {
    // Offers an ad only after more than 30 seconds since lastShowTime; otherwise the callback runs
    // straight away.
    if (System.currentTimeMillis() - lastShowTime > 30000) {
        if (isInterstitialLoaded()) {
            interListener(id, afterAdWork)
            showInterstitial()
        } else {
            afterAdWork()
        }
    } else {
        Log.d("interstitial_log", "interstitialAds : 30 sec not completed ")
        afterAdWork()
    }
}


/**
 * Same flow as showAdAndGoSplash, with no cooldown and no counter.
 */
fun Activity.showAdAfterPremium(
    id: String,
    afterAdWork: () -> Unit
) {
    if (isInterstitialLoaded()) {
        interListener(id, afterAdWork)
        showInterstitial()
    } else {
        afterAdWork()
    }
}

fun Activity.showInterForHome(
    id: String,
    afterAdWork: () -> Unit
) {

    // Trace: call 1 sees 1, sets 2 and offers an ad. Call 2 sees 2, drops to 1 and skips. Call 3
    // offers again.
    if (counterForHome == 1) {
        counterForHome = 2
        if (isInterstitialLoaded()) {
            interListener(id, afterAdWork)
            showInterstitial()
        } else {
            afterAdWork()
        }
    } else {
        counterForHome -= 1
        afterAdWork()
    }

}

/**
 * Same logic as showInterAdEven and the same lastShowTime, so a recent ad from either function
 * holds back both.
 */
fun Activity.showInterForLevelActivity(
    id: String,
    afterAdWork: () -> Unit
) {
    if (System.currentTimeMillis() - lastShowTime > 30000) {
        if (isInterstitialLoaded()) {
            interListener(id, afterAdWork)
            showInterstitial()
        } else {
            afterAdWork()
        }
    } else {
        Log.d(
            "interstitial_log",
            "interstitialAds : 30 sec not completed "
        )
        afterAdWork()
    }
}


/**
 * shimmerViewContainer defaults to null. adView is hidden only on the no-load paths, while the
 * load path leaves shimmer and frame handling to NativeAdsHelper.
 */
fun Context.loadNativeAd(
    adView: View,
    shimmerViewContainer: ShimmerFrameLayout? = null,
    frameLayout: FrameLayout,
    layoutId: Int,
    adUnitId: String,
    withMedia: Boolean
) {
    // Without a purchase check passing and a connection, the ad view and shimmer placeholder are
    // hidden instead of loading.
    if (!isAlreadyPurchased()) {
        if (isInternetConnected) {
            NativeAdsHelper(this).setNativeAd(
                shimmerViewContainer,
                frameLayout,
                layoutId,
                adUnitId,
                withMedia
            )
        } else {
            adView.beGone()
            shimmerViewContainer?.beGone()
        }
    } else {
        shimmerViewContainer?.beGone()
        adView.beGone()
    }
}
