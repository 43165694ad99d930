/*
 * Models the four states a favourites list can be in: loading, a loaded list, a failure with its
 * cause, or empty.
 */
package com.example.newspeaktotranslate.Utils.states

import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity

sealed class FavouriteState {
    object Loading : FavouriteState()
    class Success(val response: ArrayList<FavouriteEntity>) : FavouriteState()
    class Failure(val error: Throwable) : FavouriteState()
    object Empty : FavouriteState()
}
