/*
 * Gives one-shot suspend reads of reminders, either all rows, rows by id, or a single row by
 * creator or id that is null when absent, plus a bulk insert that replaces clashing rows and a
 * delete of every row.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import valsania.organizer.pro.db.entity.Reminders

@Dao
interface RemindersDao : BaseDao<Reminders> {


    @Query("SELECT * FROM reminders")
    suspend fun loadAll(): List<Reminders>

    /**
     * Each id becomes its own bind argument, so an empty list returns no reminders.
     */
    @Query("SELECT * FROM reminders WHERE reminderId IN (:reminderIds)")
    suspend fun loadAllByIds(reminderIds: List<Int>): List<Reminders>

    /**
     * Only the first reminder of that creator is returned, or null when the creator has none.
     */
    @Query("SELECT * FROM reminders WHERE creatorId = :id")
    suspend fun findByCreatorId(id: Int): Reminders?

    @Query("SELECT * FROM reminders WHERE reminderId = :id")
    suspend fun findById(id: Int): Reminders?

    @Query("DELETE FROM reminders")
    suspend fun deleteAll()

    /**
     * Each element replaces any existing reminder that has the same key.
     */
    @Insert(entity = Reminders::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reminders: List<Reminders>)

}
