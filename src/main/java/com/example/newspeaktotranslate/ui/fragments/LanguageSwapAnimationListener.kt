/*
 * Refreshes the fragment's language UI each time an attached animation repeats; start and end do
 * nothing, so an animation that never repeats never triggers a refresh.
 */
package com.example.newspeaktotranslate.ui.fragments

import android.view.animation.Animation

class LanguageSwapAnimationListener(
    private val fragment: Translator_Fragment,
) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {
            fragment.updateLanguageUI() // Update UI on each repeat
        }

        override fun onAnimationEnd(animation: Animation?) {

        }

    }
