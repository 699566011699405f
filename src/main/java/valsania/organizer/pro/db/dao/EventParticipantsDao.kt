/*
 * Reads the whole event_participants table, either once through a suspend call or as a Flow that
 * emits again after changes. It also deletes every row in one statement.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.EventParticipants

@Dao
interface EventParticipantsDao : BaseDao<EventParticipants> {


    @Query("SELECT * FROM event_participants")
    suspend fun getEventParticipants(): List<EventParticipants>

    @Query("SELECT * FROM event_participants")
    fun watchEventParticipants(): Flow<List<EventParticipants>>

    @Query("DELETE FROM event_participants;")
    suspend fun dropEventParticipants()

}
