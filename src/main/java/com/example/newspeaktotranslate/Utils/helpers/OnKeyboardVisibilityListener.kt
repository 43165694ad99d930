/*
 * Callback fired with the new visibility whenever it changes.
 */
package com.example.newspeaktotranslate.Utils.helpers

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
