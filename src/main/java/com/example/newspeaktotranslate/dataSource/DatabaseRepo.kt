/*
 * Gives the app's database history and favourite DAOs one repository. Reads are cold flows that
 * query on the IO dispatcher when collected and emit one list. Bulk deletes and inserts are
 * launched on IO without waiting, while single-item deletes block the caller until the DAO
 * returns.
 */
package com.example.newspeaktotranslate.dataSource

import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DatabaseRepo @Inject constructor(val db:AppDataBase) {
    //history
    fun getHistory() : Flow<ArrayList<HistoryEntity>> = flow {
        // Each collection reruns the query and emits one snapshot; later table changes are not
        // emitted.
        emit(db.dao.allHistory as ArrayList<HistoryEntity>)
    }.flowOn(Dispatchers.IO)


    fun deleteHistory(){
        // The call returns before the delete runs, in a new scope that nothing here cancels.
        CoroutineScope(Dispatchers.IO).launch{
            db.dao.deleteAllHistory()
        }
    }

    fun deleteSingleHistory(id:Int){
        // The caller's thread waits for the delete, so a reload started afterwards sees the row
        // gone.
        runBlocking(Dispatchers.IO){
            db.dao.deleteHistoryById(id)
        }
    }

    //favourite
    fun insertIntoFavourites(item: FavouriteEntity,callback: (value: Long) -> Unit){
        CoroutineScope(Dispatchers.IO).launch{
            // The callback then runs on an IO thread, not the caller's, with the row id the DAO
            // returned.
            val rowId = db.favouriteDao.insertIntoFavourite(item)
            callback(rowId)
        }
    }
    fun removeFromFavourite(title:String){
        CoroutineScope(Dispatchers.IO).launch{
            db.favouriteDao.removeFromFavouritesByTitle(title)
        }
    }
    fun removeSingleItemFromFavourite(id: Int){
        runBlocking(Dispatchers.IO){
            db.favouriteDao.removeFromFavouritesById(id)
        }
    }
    fun getFavourite() : Flow<ArrayList<FavouriteEntity>> = flow {
        emit(db.favouriteDao.allFavourites as ArrayList<FavouriteEntity>)
    }.flowOn(Dispatchers.IO)


    fun deleteFavourites(){
        CoroutineScope(Dispatchers.IO).launch{
            db.favouriteDao.deleteAllFavourites()
        }
    }
}
