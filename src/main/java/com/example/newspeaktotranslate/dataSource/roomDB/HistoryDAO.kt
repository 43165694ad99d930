/*
 * Room queries for the History table: insert, read all by ascending priority, and delete one row
 * by id or every row.
 */
package com.example.newspeaktotranslate.dataSource.roomDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity

@Dao
interface HistoryDAO {
    /**
     * History has no unique index, so IGNORE only applies on a clashing id; an id of 0 gets a
     * freshly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIntoHistory(item: HistoryEntity)

    @get:Query("SELECT * FROM History ORDER BY priority ASC  ")
    val allHistory: List<HistoryEntity>

    @Query("DELETE FROM History WHERE id = :itemId")
    fun deleteHistoryById(itemId: Int)

    @Query("DELETE FROM History")
    fun deleteAllHistory()


}
