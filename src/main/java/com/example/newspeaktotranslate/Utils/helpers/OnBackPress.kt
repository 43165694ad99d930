/*
 * Callback that passes a single boolean when back is clicked.
 */
package com.example.newspeaktotranslate.Utils.helpers

interface OnBackPress {
    fun onBackClick(onClick: Boolean)
}
