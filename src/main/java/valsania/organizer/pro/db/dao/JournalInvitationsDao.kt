/*
 * Reads journal_invitations once or as Flows, for all rows or for one invitationId, and writes
 * status changes through a partial update; inserts and deletes come from the base DAO.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.JournalInvitationStatusUpdate
import valsania.organizer.pro.db.entity.JournalInvitations

@Dao
interface JournalInvitationsDao : BaseDao<JournalInvitations> {

    @Query("SELECT * FROM journal_invitations")
    suspend fun getAllInvitations(): List<JournalInvitations>

    @Query("SELECT * FROM journal_invitations WHERE invitationId = :invitationId")
    suspend fun getInvitationByID(invitationId: Int): JournalInvitations

    @Query("SELECT * FROM journal_invitations")
    fun watchInvitations(): Flow<List<JournalInvitations>>

    @Query("SELECT * FROM journal_invitations WHERE invitationId = :invitationId")
    fun watchInvitationById(invitationId: Int): Flow<JournalInvitations>

    /**
     * Room locates the invitation by the key in JournalInvitationStatusUpdate and rewrites only
     * the columns that class declares.
     */
    @Update(entity = JournalInvitations::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateInvitationStatus(statusUpdate: JournalInvitationStatusUpdate)



}
