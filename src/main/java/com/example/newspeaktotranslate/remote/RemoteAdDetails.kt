/*
 * Holds one integer read from a JSON object's "value" key, zero when absent.
 */
package com.example.newspeaktotranslate.remote

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0
)
