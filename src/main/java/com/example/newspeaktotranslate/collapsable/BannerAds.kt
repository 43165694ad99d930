/*
 * Both calls do nothing while no banner is held; destroy also drops the reference.
 */
package com.example.newspeaktotranslate.collapsable

import com.google.android.gms.ads.AdView

class BannerAds {

    private var adView: AdView? = null

    fun bannerOnResume() {
        adView?.resume()
    }

    fun bannerOnDestroy() {
        adView?.destroy()
        adView = null
    }
}
