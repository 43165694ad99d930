/*
 * Resolves a color resource id to a color int, without exposing a Context.
 */
package com.example.newspeaktotranslate.pronouncation.resources

import androidx.annotation.ColorRes

interface ColorResourceProvider {
    fun getColor(@ColorRes id: Int): Int
}
