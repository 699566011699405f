/*
 * Gives one-shot suspend reads of event_invitations, either all rows or rows selected by
 * invitationId or creatorId. It also offers a bulk insert that replaces rows with a clashing key
 * and a delete of every row.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import valsania.organizer.pro.db.entity.EventInvitations

@Dao
interface EventInvitationsDao : BaseDao<EventInvitations> {


    @Query("SELECT * FROM event_invitations")
    suspend fun loadAll(): List<EventInvitations>

    /**
     * Each id becomes its own bind argument, so an empty list returns an empty result.
     */
    @Query("SELECT * FROM event_invitations WHERE invitationId IN (:eventInvitationIds)")
    suspend fun loadAllByIds(eventInvitationIds: List<Int>): List<EventInvitations>

    @Query("SELECT * FROM event_invitations WHERE creatorId IN (:creatorIds)")
    suspend fun loadAllByCreatorIds(creatorIds: List<Int>): List<EventInvitations>

    @Query("SELECT * FROM event_invitations WHERE invitationId = :id")
    suspend fun findByInvitationId(id: Int): EventInvitations

    /**
     * A creator can own several invitations; only the first row the query yields is returned.
     */
    @Query("SELECT * FROM event_invitations WHERE creatorId = :id")
    suspend fun findByCreatorId(id: Int): EventInvitations

    @Insert(entity = EventInvitations::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(eventInvitations: List<EventInvitations>)

    @Query("DELETE FROM event_invitations")
    suspend fun deleteAll()

}
