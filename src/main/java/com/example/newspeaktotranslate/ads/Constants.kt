/*
 * Holds preference keys for notification data and app-wide mutable flags and a counter that any
 * code can read and change.
 */
package com.example.newspeaktotranslate.ads

object Constants {

    const val preferenceName = "selmeren"
    /**
     * Zero has the same value as Context.MODE_PRIVATE when passed as a preferences mode.
     */
    const val preferenceMode = 0

    const val showNotification = "showNotification"
    const val notificationTitle = "notificationTitle"
    const val notificationDetails = "notificationDetails"
    const val notificationImage = "notificationImage"

    var COUNTER: Int = 1

    var isGalleryOpen = false

    var isAppClassLoaded = false

    var isInterstitialShown = false

    var premiumScreenShowing = false

    var val_ad_full_native_onboarding = true

}
