/*
 * Callback that reports whether the keyboard is currently visible.
 */
package com.example.newspeaktotranslate.Utils.helpers

interface KeyBoardListener {

    fun onKeyBoardListen(keyboardVisible : Boolean)
}
