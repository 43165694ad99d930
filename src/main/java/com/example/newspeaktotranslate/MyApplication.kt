/*
 * Application class set up for Hilt injection that keeps one localization delegate for the app's
 * lifetime.
 */
package com.example.newspeaktotranslate

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    val localizationDelegate = LocalizationApplicationDelegate()

}
