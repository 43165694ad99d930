/*
 * Room row for the Favourites table, holding one translation pair with each side's language name
 * and code, an expanded flag and an orderby sort key.
 */
package com.example.newspeaktotranslate.dataSource.models

import androidx.annotation.Nullable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on the text pair makes inserting an identical pair a conflict.
 */
@Entity(tableName = "Favourites", indices = [Index(value = ["textInput", "textOutput"], unique = true)])
class FavouriteEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val textInput: String,
    val lngNameInput: String,
    val lngCodeInput: String,
    val textOutput: String,
    val lngNameOutput: String,
    val lngCodeOutput: String,
    var isExpended:Boolean = false,
    @Nullable
    var orderby: Long,
)
