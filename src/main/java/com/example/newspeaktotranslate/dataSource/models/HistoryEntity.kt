/*
 * Room row for the History table: one translation pair with language names and codes, an expanded
 * flag and a priority used for ordering; with no unique index, identical pairs may repeat.
 */
package com.example.newspeaktotranslate.dataSource.models

import androidx.annotation.Nullable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "History")
class HistoryEntity (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val textInput: String,
    val lngNameInput: String,
    val lngCodeInput: String,
    val textOutput: String,
    val lngNameOutput: String,
    val lngCodeOutput: String,
    var isExpended:Boolean = false,
    @Nullable
    var priority: Long,
)
