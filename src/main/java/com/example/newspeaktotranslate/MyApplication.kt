package com.example.newspeaktotranslate

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    /**
     * Created once with the application, so every reader shares the same localization delegate.
     */
    val localizationDelegate = LocalizationApplicationDelegate()

}
