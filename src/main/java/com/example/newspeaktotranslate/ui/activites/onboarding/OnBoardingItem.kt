/*
 * Holds one onboarding page: a drawable resource id plus headline and subtext.
 */
package com.example.newspeaktotranslate.ui.activites.onboarding

data class OnBoardingItem(
    val image: Int,
    val largeText: String,
    val smallText: String
)
