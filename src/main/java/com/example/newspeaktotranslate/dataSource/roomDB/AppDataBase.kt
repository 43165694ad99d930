/*
 * Room database over the History and Favourites tables, exposing one DAO per table; the schema
 * version comes from Constants.VERSION and no schema file is exported.
 */
package com.example.newspeaktotranslate.dataSource.roomDB

import androidx.room.Database
import androidx.room.RoomDatabase
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity

@Database(entities = [HistoryEntity ::class,FavouriteEntity :: class], version = Constants.VERSION , exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract val dao: HistoryDAO
    abstract val favouriteDao: FavouritesDAO
}
