/*
 * Keeps the UI's list of journal invitations in step with the local database and sends invitation
 * status changes to the server. On creation it fetches invitations from the network and stores
 * them, while a collector copies each database emission into the flow the UI watches. Accept and
 * decline send a status to the server and, on success, write that status locally, which then
 * reaches the UI through the same flow. A shared counter wraps each operation and is posted as
 * progress, and failures are posted to errors.
 */
package valsania.organizer.pro.ui.fragments.journal.invitations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.enums.journal.invitations.InvitationType
import valsania.organizer.pro.data.models.journal.invitations.InvitationStatusBody
import valsania.organizer.pro.data.models.journal.invitations.InvitationsModel
import valsania.organizer.pro.data.models.journal.invitations.toJournalInvitations
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.JournalInvitationsRepository
import valsania.organizer.pro.db.entity.JournalInvitationStatusUpdate
import valsania.organizer.pro.db.entity.JournalInvitations
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import javax.inject.Inject

class JournalInvitationsViewModel @Inject constructor(
    private val invitationsRepository: JournalInvitationsRepository,
    internal val dbRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Written only by the database collector in init, so the UI sees stored rows rather than raw
     * network results.
     */
    internal val _invitations = MutableStateFlow<List<JournalInvitations>>(listOf())

    val watchInvitations: StateFlow<List<JournalInvitations>>
        get() = _invitations

    val progress = MutableLiveData<Int>()

    val errors = MutableLiveData<Exception>()

    // Number of operations in progress, posted to [progress]
    private var counter = 0

    init {
        // The fetch and the database watch run concurrently; fetched data reaches the flow only
        // after being written to the database.
        onFetchInvitations()
        viewModelScope.launch {
            launch {
                dbRepository.watchInvitations().collect {
                    _invitations.value = it
                }
            }
        }
    }

    private fun onFetchInvitations() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            when (val r = invitationsRepository.getJournalInvitations()) {
                is Left -> errors.postValue(r.value)
                is Right -> updateInvitations(r.value.data)
            }
            // Reached after either branch, so with one fetch running progress goes 1 and back to
            // 0.
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Converts each network model to a database entity; success needs no action because the
     * watched flow picks up the change.
     */
    internal suspend fun updateInvitations(invitations: List<InvitationsModel>) {
        val r = dbRepository.updateInvitations(invitations.map { it.toJournalInvitations() })
        when (r) {
            is Left -> errors.postValue(r.value)
            is Right -> {}
        }
    }

    /**
     * Returns once the coroutine is launched, not when the request ends; outcomes appear through
     * progress, errors and the watched list.
     */
    suspend fun acceptInvitation(eventId: Int, invitationId: Int) {
        viewModelScope.launch {
            counter++
            val currentStatus = InvitationType.CONFIRMED.value
            val statusBody = InvitationStatusBody(currentStatus)
            progress.postValue(counter)
            when (val r = invitationsRepository.setInvitationStatus(eventId, statusBody)) {
                is Left -> errors.postValue(r.value)
                is Right -> updateInvitationStatus(invitationId, currentStatus)
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Runs in its own coroutine, so the caller's decrement does not wait for this database write.
     */
    internal suspend fun updateInvitationStatus(invitationId: Int, status: Int) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            val update = JournalInvitationStatusUpdate(invitationId, status)
            dbRepository.updateInvitationStatus(update)
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Same steps as acceptInvitation, but sends the CANCELED status.
     */
    suspend fun declineInvitation(eventId: Int, invitationId: Int) {
        viewModelScope.launch {
            counter++
            val currentStatus = InvitationType.CANCELED.value
            val statusBody = InvitationStatusBody(currentStatus)
            progress.postValue(counter)
            when (val r = invitationsRepository.setInvitationStatus(eventId, statusBody)) {
                is Left -> errors.postValue(r.value)
                is Right -> updateInvitationStatus(invitationId, currentStatus)
            }
            counter--
            progress.postValue(counter)
        }
    }
}
