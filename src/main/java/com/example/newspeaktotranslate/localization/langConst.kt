package com.example.newspeaktotranslate.localization

object langConst {
    lateinit var langModel: LanguageModel
}
