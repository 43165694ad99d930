// Stand-in for Google's User Messaging Platform (not served): consent is not required and ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentDebugSettings private constructor() {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        fun setDebugGeography(geography: Int) = this
        fun addTestDeviceHashedId(id: String) = this
        fun build() = ConsentDebugSettings()
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setConsentDebugSettings(settings: ConsentDebugSettings) = this
        fun setTagForUnderAgeOfConsent(underAge: Boolean) = this
        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    /**
     * Always succeeds on the main looper and ignores its arguments, so consent is never required.
     */
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds() = true
}

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

object UserMessagingPlatform {
    private val info = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context) = info

    /**
     * Shows no form and reports a dismissal with no error.
     */
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) {
        Handler(Looper.getMainLooper()).post { listener.onConsentFormDismissed(null) }
    }
}
