/*
 * Implements JournalInvitations by passing each call to the injected OrganizerApi inside
 * safeRequest, whose Either becomes the method's result. The class holds no state of its own, so
 * calls need no set order.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject
import retrofit2.Response
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.journal.invitations.InvitationStatusBody
import valsania.organizer.pro.data.models.journal.invitations.InvitationsModel
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class JournalInvitationsRepository @Inject constructor(
    private val api: OrganizerApi
) : JournalInvitations {
    override suspend fun getJournalInvitations(): Either<Exception, DataM<List<InvitationsModel>>> {
        // The API's result type has to match DataM<List<InvitationsModel>> for safeRequest's
        // Either to fit the declared return.
        return safeRequest { api.getEventInvitations() }
    }

    override suspend fun setInvitationStatus(
        eventId: Int,
        invitationStatusBody: InvitationStatusBody
    ): Either<Exception, Response<Unit>> {
        // eventId and the body go to the API unchanged, with no checks here.
        return safeRequest { api.setInvitationStatus(eventId, invitationStatusBody) }
    }
}
