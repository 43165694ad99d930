/*
 * Describes, for Gson, a JSON object in which each key holds a nested object parsed into
 * RemoteAdDetails, one property per key named by its SerializedName annotation. Every property has
 * a default, so Kotlin emits a no-argument constructor that Gson can use, and keys missing from
 * the JSON keep their defaults.
 */
package com.example.newspeaktotranslate.remote

import com.google.gson.annotations.SerializedName

/**
 * Defaults differ by level: a missing key such as "banner_id" yields RemoteAdDetails(1), but a
 * present {} without "value" takes the nested default, giving value 0. A JSON null for a key is
 * still assigned as null, despite the non-null Kotlin type.
 */
data class RemoteAdSettings(

    @SerializedName("inter_id")
    val inter_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("inter_splash_id")
    val inter_splash_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("inter_resume_id")
    val inter_resume_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("admob_app_open_new_id")
    val admob_app_open_new_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_splash_id")
    val native_ad_splash_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_translator_id")
    val native_ad_translator_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_favourite_id")
    val native_ad_favourite_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_history_id")
    val native_ad_history_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_setting_id")
    val native_ad_setting_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_camera")
    val native_ad_camera:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_notification")
    val native_ad_notification:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_translator_home")
    val native_ad_translator_home:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_id_large_boarding")
    val native_ad_id_large_boarding:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ad_banner_notification")
    val ad_banner_notification:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("banner_id")
    val banner_id:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ad_banner_levelup")
    val ad_banner_levelup:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ad_banner_conversation")
    val ad_banner_conversation:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("ad_banner_main")
    val ad_banner_main:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("app_open_splash")
    val app_open_splash:  RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("native_ad_language")
    val native_ad_language:  RemoteAdDetails = RemoteAdDetails(1),


)
