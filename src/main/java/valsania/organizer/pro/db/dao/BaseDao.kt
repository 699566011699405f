/*
 * Supplies generic insert, update and delete methods to every entity DAO that extends it; each
 * method takes any number of objects, and an insert replaces any existing row whose key clashes
 * with a new one.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Base DAO for other DAO interfaces
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg obj: T)

    @Delete
    suspend fun delete(vararg obj: T)
}
