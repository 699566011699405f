/*
 * Streams participants as Flows: all rows, rows joined to contacts for a group, rows for an event,
 * or a count for a group. It also deletes every row in one statement.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.Participants

@Dao
interface ParticipantsDao : BaseDao<Participants> {


    @Query("SELECT * FROM participants")
    fun watchParticipants(): Flow<List<Participants>>

    /**
     * The inner join keeps only participants whose participantId equals some contactId, and the
     * Flow emits again when either table changes.
     */
    @Query(
        "SELECT * FROM participants INNER JOIN contacts" +
                " ON participants.participantId = contacts.contactId" +
                " WHERE participants.groupId = :groupId"
    )
    fun watchParticipantsByGroup(groupId: Int): Flow<List<Participants>>

    /**
     * This count skips the join. For example, a group with three participants where only two have
     * a contacts row counts 3, while watchParticipantsByGroup lists 2.
     */
    @Query("SELECT COUNT(*) FROM participants WHERE groupId = :groupId")
    fun watchParticipantsSizeByGroup(groupId: Int): Flow<Int>

    @Query("SELECT * FROM participants WHERE eventId = :eventId")
    fun watchParticipantsByEvent(eventId: Int): Flow<List<Participants>>

    @Query("DELETE FROM participants;")
    suspend fun dropParticipants()

}
