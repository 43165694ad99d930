package com.example.newspeaktotranslate.ui.fragments

import android.widget.ImageView

import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.selmeren.R

// Stores the new favourite's id and shows the heart as selected
internal class FavoriteSelectedAction(
    private val item: TranslationModel,
    private val view : ImageView,) : (Long) -> Unit {
    override fun invoke(it: Long) {
        // The Long id is narrowed to Int; values outside Int range wrap silently.
        item.id = it.toInt()
        view.setImageResource(R.drawable.heart_selected)
    }
}
