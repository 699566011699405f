/*
 * Gives one-shot suspend reads of call_history, either all rows or rows matched by callId or the
 * user column, plus a bulk insert that replaces clashing rows and a delete of every row.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import valsania.organizer.pro.db.entity.CallHistory

@Dao
interface CallHistoryDao : BaseDao<CallHistory> {


    @Query("SELECT * FROM call_history")
    suspend fun loadAll(): List<CallHistory>

    @Query("SELECT * FROM call_history WHERE callId IN (:callHistoryIds)")
    suspend fun loadAllByIds(callHistoryIds: List<Int>): List<CallHistory>

    /**
     * Room expands the list into one bind argument per element, so an empty list matches no rows
     * and yields an empty result.
     */
    @Query("SELECT * FROM call_history WHERE user IN (:contactIds)")
    suspend fun loadAllByContactIds(contactIds: List<Int>): List<CallHistory>

    /**
     * Several rows can share one user value; Room then maps only the first row the query returns.
     */
    @Query("SELECT * FROM call_history WHERE user = :id")
    suspend fun findByContactId(id: Int): CallHistory

    @Insert(entity = CallHistory::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(callHistory: List<CallHistory>)

    @Query("DELETE FROM call_history")
    suspend fun deleteAll()

}
