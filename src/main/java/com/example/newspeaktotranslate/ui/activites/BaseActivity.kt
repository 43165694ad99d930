package com.example.newspeaktotranslate.ui.activites

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.example.fivesurah.localization.LocaleHelper

open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getSelectedLanguage(newBase)))
    }
}
