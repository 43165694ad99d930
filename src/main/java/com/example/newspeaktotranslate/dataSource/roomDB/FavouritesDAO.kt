/*
 * Room queries for the Favourites table: insert, read all sorted by ascending orderby, and delete
 * by input text, by id or everything.
 */
package com.example.newspeaktotranslate.dataSource.roomDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity

@Dao
interface FavouritesDAO {
    /**
     * Under the unique (textInput, textOutput) index a repeated pair is skipped, and Room returns
     * -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIntoFavourite(item: FavouriteEntity):Long

    @get:Query("SELECT * FROM Favourites ORDER BY orderby ASC")
    val allFavourites: List<FavouriteEntity>

    /**
     * Matches textInput, not id, so every favourite with that input text is removed whatever its
     * output.
     */
    @Query("DELETE FROM Favourites WHERE textInput = :itemId")
    fun removeFromFavouritesByTitle(itemId: String)

    @Query("DELETE FROM Favourites WHERE id = :itemId")
    fun removeFromFavouritesById(itemId: Int)

    @Query("DELETE FROM Favourites")
    fun deleteAllFavourites()


}
