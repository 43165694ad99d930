/*
 * Resolves colors through ContextCompat, so theme-dependent colors follow the given context's
 * theme.
 */
package com.example.newspeaktotranslate.pronouncation.resources

import android.content.Context
import androidx.core.content.ContextCompat

class ColorResourceProviderImpl(private val context: Context) : ColorResourceProvider {
    override fun getColor(id: Int) = ContextCompat.getColor(context, id)
}
