package valsania.organizer.pro.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Base DAO for other DAO interfaces
 */
interface BaseDao<T> {

    /**
     * REPLACE deletes any row that clashes on a key, then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(obj: Array<T>)

    /**
     * Rows are matched by primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: Array<T>)

    @Delete
    suspend fun delete(obj: Array<T>)
}
