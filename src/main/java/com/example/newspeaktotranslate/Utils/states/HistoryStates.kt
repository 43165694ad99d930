/*
 * Models the history list as loading, a loaded list of entries, a failure carrying its cause, or
 * empty.
 */
package com.example.newspeaktotranslate.Utils.states

import com.example.newspeaktotranslate.dataSource.models.HistoryEntity

sealed class HistoryStates {
    object Loading : HistoryStates()
    class Success(val response: ArrayList<HistoryEntity>) : HistoryStates()
    class Failure(val error: Throwable) : HistoryStates()
    object Empty : HistoryStates()
}
