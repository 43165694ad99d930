// Stand-in for Google Play Billing (not served): every purchase answers unpaid unless a test put the product in BillingClient.testPurchaseProducts.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int)

class Purchase(val products: List<String>)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener!!)
    }

    /**
     * Unlike Play Billing, this takes a product ID, shows no purchase screen and answers on the
     * main looper: OK with that purchase if a test listed it, otherwise ITEM_UNAVAILABLE.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        val paid = productId in testPurchaseProducts
        Handler(Looper.getMainLooper()).post {
            if (paid) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(listOf(productId))))
            else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.ITEM_UNAVAILABLE), null)
        }
    }

    companion object {
        @JvmField
        val testPurchaseProducts: MutableSet<String> = HashSet()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
