/*
 * Exposes stored translation history and favourites to the UI as observable state, and forwards
 * delete and insert requests to the injected repository. getHistory and getFavourites collect
 * repository flows in viewModelScope, moving their StateFlow from Empty to Loading, then Success
 * for each emitted result or Failure on error.
 */
package com.example.newspeaktotranslate.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.newspeaktotranslate.Utils.states.FavouriteState
import com.example.newspeaktotranslate.Utils.states.HistoryStates
import com.example.newspeaktotranslate.dataSource.DatabaseRepo
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class DatabaseViewModel @Inject constructor(val repo: DatabaseRepo) : ViewModel() {

    private val _historyStateFlow = MutableStateFlow<HistoryStates>(HistoryStates.Empty)
    val historyStateFlow: StateFlow<HistoryStates> = _historyStateFlow


    private val _favouritesStateFlow = MutableStateFlow<FavouriteState>(FavouriteState.Empty)
    val favouritesStateFlow: StateFlow<FavouriteState> = _favouritesStateFlow


    /**
     * Each call launches a separate collector that stays active until the flow completes or the
     * ViewModel is cleared, so repeated calls leave several collectors writing to the same state.
     */
    fun getHistory() =
        viewModelScope.launch {

            repo.getHistory()
                .onStart {
                    // Loading is set when collection starts, before the first emission, replacing
                    // any earlier Success.
                    _historyStateFlow.value = HistoryStates.Loading
                }
                .catch { e -> _historyStateFlow.value = HistoryStates.Failure(e) }
                .collect { result -> _historyStateFlow.value = HistoryStates.Success(result) }
        }

    /**
     * Returns the launched Job, so a caller can join or cancel the deletion.
     */
    fun deleteAllHistory() = viewModelScope.launch {
        repo.deleteHistory()
    }

    fun deleteSingleHistory(id: Int) = viewModelScope.launch {
        repo.deleteSingleHistory(id)
    }


    /**
     * Neither this method nor removeFromFavouritesByTitle launches a coroutine itself; the
     * repository receives the callback, which is given the Long id.
     */
    fun insertIntoFavourites(item: FavouriteEntity, callback: (Long) -> Unit) {
        repo.insertIntoFavourites(item) { id -> callback(id) }
    }

    fun removeFromFavouritesByTitle(id: String) {
        repo.removeFromFavourite(id)
    }

    fun getFavourites() = viewModelScope.launch {

        repo.getFavourite()
            .onStart { _favouritesStateFlow.value = FavouriteState.Loading }
            .catch { e -> _favouritesStateFlow.value = FavouriteState.Failure(e) }
            .collect { result -> _favouritesStateFlow.value = FavouriteState.Success(result) }
    }


    fun deleteAllFavourite() = viewModelScope.launch {
        repo.deleteFavourites()
    }

    fun removeSingleItemFromFavourite(id: Int) = viewModelScope.launch {
        repo.removeSingleItemFromFavourite(id)
    }
}
