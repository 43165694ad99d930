/*
 * Builds a billing client whose listener reports success only when the response is OK and some
 * purchase lists productId; a null purchase list counts as none. On success the purchased flag is
 * saved through SharedPreferenceData.
 */
package com.example.newspeaktotranslate.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient

class RepositoryPremium(private val context: Context) {

    fun purchase(activity: Activity, productId: String, onResult: (Boolean) -> Unit) {
        BillingClient.newBuilder(context).setListener { result, purchases ->
            val purchased = result.responseCode == BillingClient.BillingResponseCode.OK &&
                purchases.orEmpty().any { productId in it.products }
            if (purchased) SharedPreferenceData.setBoolean(context, true)
            onResult(purchased)
        }.build().launchBillingFlow(activity, productId)
    }
}
