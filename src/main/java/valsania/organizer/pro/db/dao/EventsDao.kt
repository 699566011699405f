/*
 * Exposes the events table as a live Flow, gives single-event lookups by eventId or authorId, and
 * deletes all rows; writes come from the shared base methods.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.Events

@Dao
interface EventsDao : BaseDao<Events> {

    @Query("SELECT * FROM events")
    fun getAll(): Flow<List<Events>>

    /**
     * getEventById and findByEventId run the same query, so either one returns the same row.
     */
    @Query("SELECT * FROM events WHERE eventId = :eventId")
    suspend fun getEventById(eventId: Int): Events

    @Query("SELECT * FROM events WHERE eventId = :id")
    suspend fun findByEventId(id: Int): Events

    /**
     * An author can have several events; only the first row returned is mapped.
     */
    @Query("SELECT * FROM events WHERE authorId = :id")
    suspend fun findByAuthorId(id: Int): Events

    @Query("DELETE FROM events")
    suspend fun deleteAll()

}
