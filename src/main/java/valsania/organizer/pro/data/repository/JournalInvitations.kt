/*
 * Declares suspending operations to list journal event invitations and to set one invitation's
 * status by event id.
 */
package valsania.organizer.pro.data.repository

import retrofit2.Response
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.journal.invitations.InvitationStatusBody
import valsania.organizer.pro.data.models.journal.invitations.InvitationsModel
import valsania.organizer.pro.providers.Either

interface JournalInvitations {
    suspend fun getJournalInvitations(): Either<Exception, DataM<List<InvitationsModel>>>

    /**
     * Yields the Retrofit Response itself, so the caller reads the HTTP status.
     */
    suspend fun setInvitationStatus(
        eventId: Int,
        invitationStatusBody: InvitationStatusBody
    ): Either<Exception, Response<Unit>>
}
