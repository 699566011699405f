/*
 * A ViewModel for picking contacts as group or event participants, holding the screen's ids,
 * participant lists, contacts and screen states in state flows exposed read-only through the watch
 * properties. Setters write those flows directly, and the get functions launch coroutines that
 * fill them. The update functions write to the database or remote repositories. While they run,
 * counter goes up and down and is posted to progress, and any Left failure is posted to errors.
 * Remote group and contact-group results are copied into the local database, and only then does
 * the list state move to a finished value.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.data.repository.ContactRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.EventsRepository
import valsania.organizer.pro.data.repository.GroupsRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.ContactsUpdate
import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right

class ListContactsVM @Inject constructor(
    userRepository: UserRepository,
    private val contactRepository: ContactRepository,
    private val groupsRepository: GroupsRepository,
    private val eventsRepository: EventsRepository,
    internal val dbRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Group and event ids start at 0, and role and member ids start at -1.
     */
    private val _groupId = MutableStateFlow(0)
    private val _eventId = MutableStateFlow(0)
    private val _roleId = MutableStateFlow(-1)
    private val _memberId = MutableStateFlow(-1)
    /**
     * The list object itself is changed in place by onAddParticipant and onRemoveParticipant, so
     * readers of watchParticipants.value, such as updateContactsGroup, see those changes without a
     * new value being assigned.
     */
    private val _participants = MutableStateFlow<MutableList<ParticipantModel>>(mutableListOf())
    internal val _participantsT = MutableStateFlow<List<Participants>>(mutableListOf())
    internal val _count = MutableStateFlow<Int>(0)
    internal val _participantsByGroup = MutableStateFlow<List<Participants>>(mutableListOf())
    internal val _contactsByGroup = MutableStateFlow<List<Contacts>>(mutableListOf())
    internal val _contacts = MutableStateFlow<List<Contacts>>(mutableListOf())
    private val _removedIds = MutableStateFlow<List<Long>>(emptyList())
    internal val _addContactState = MutableStateFlow<AddContactState>(AddContactState.AddContactStarted)
    internal val _listContactState = MutableStateFlow<ListContactsState>(ListContactsState.ListContactsStarted)
    internal val _othersGroupId = MutableStateFlow(0)
    internal val _eventParticipants = MutableStateFlow<List<EventParticipants>>(mutableListOf())
    private val _saveButtonState = MutableStateFlow(false)

    /**
     * Falls back to 0 when no user id is stored. This value is used for every Groups row written;
     * the others group is looked up by its name.
     */
    private val userId = userRepository.getUserId() ?: 0

    /**
     * progress receives counter after every rise and fall, so a value above 0 means at least one
     * counted job has not finished. errors receives the exception carried by a Left result.
     */
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    /**
     * Raised at the start and lowered at the end of each counted job. For example, two overlapping
     * updates post 1, 2, 1 and then 0.
     */
    internal var counter: Int = 0

    /**
     * Read-only views of the flows. The internal underscored flows can also be written from
     * elsewhere in the module.
     */
    val watchGroupId: StateFlow<Int> = _groupId
    val watchEventId: StateFlow<Int> = _eventId
    val watchRoleId: StateFlow<Int> = _roleId
    val watchMemberId: StateFlow<Int> = _memberId
    val watchParticipants: StateFlow<List<ParticipantModel>> = _participants
    val watchParticipantsT: StateFlow<List<Participants>> = _participantsT
    val watchParticipantsCount: StateFlow<Int> = _count
    val watchParticipantsByGroup: StateFlow<List<Participants>> = _participantsByGroup
    val watchContactsByGroup: StateFlow<List<Contacts>> = _contactsByGroup
    val watchContacts: StateFlow<List<Contacts>> = _contacts
    val watchRemovedIds: StateFlow<List<Long>> = _removedIds
    val watchAddContactState: StateFlow<AddContactState> = _addContactState
    val listContactsState: StateFlow<ListContactsState> = _listContactState
    val othersGroupId: StateFlow<Int> = _othersGroupId
    val watchEventParticipants: StateFlow<List<EventParticipants>> = _eventParticipants
    val watchSaveButtonState: StateFlow<Boolean> = _saveButtonState

    /**
     * Watches the participants, the contacts and the others-group id from construction; the id
     * stays 0 until the database first emits it.
     */
    init {
        viewModelScope.launch {
            collectAll(this@ListContactsVM)
        }
    }

    fun onSetGroupId(groupId: Int) {
        _groupId.value = groupId
    }

    fun onSetEventId(eventId: Int) {
        _eventId.value = eventId
    }

    fun onSetRoleId(roleId: Int, memberId: Int) {
        // The member is set first, so the role collector reads the member chosen with it.
        _memberId.value = memberId
        _roleId.value = roleId
    }

    fun onSetSaveButtonState(isEnabled: Boolean) {
        _saveButtonState.value = isEnabled
    }

    fun onSetListContactState(state: ListContactsState) {
        _listContactState.value = state
    }

    fun onSetAddContactState(state: AddContactState) {
        _addContactState.value = state
    }

    fun addRemovedId(id: Long) {
        // Replaces the whole list with a one-element list, so only the latest id is kept.
        _removedIds.value = listOf(id)
    }

    fun onAddParticipant(participant: ParticipantModel) {
        _participants.value.add(participant)
    }

    fun onRemoveParticipant(participant: ParticipantModel) {
        // Matches on userId rather than object equality, so a different object for the same user
        // is found. Only the first match is removed, and if nothing matches the list is left
        // unchanged.
        _participants.value.remove(_participants.value.find { it.userId == participant.userId })
    }

    fun getParticipantsCount(groupId: Int) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            collectParticipantsCount(groupId)
        }
    }

    fun getParticipants(groupId: Int) {
        viewModelScope.launch {
            collectParticipants(groupId)
        }
    }

    fun getParticipantsT() {
        // first() takes a single snapshot of the participants table and then stops. GlobalScope
        // means the job is not cancelled with the ViewModel.
        GlobalScope.launch {
            _participantsT.value = dbRepository.watchParticipants().first()
        }
    }

    fun getParticipantsFromContacts(groupId: Int) {
        viewModelScope.launch {
            collectParticipantsFromContacts(groupId)
        }
    }

    fun getEventParticipants() {
        // Runs in GlobalScope, so it outlives the ViewModel, unlike the viewModelScope loaders
        // above.
        GlobalScope.launch {
            collectEventParticipants()
        }
    }

    fun toParticipants(eventParticipants: List<EventParticipants>) {
        eventParticipants.map {
            Participants(
                groupId = null,
                eventId = null,
                userId = null,
                userRawId = null,
                phoneNumber = it.membersList,
                fullName = null,
                avatar = null,
                eventRole = null
            )
        }
    }

    /**
     * Carries the contact's group, ids, phone, name and photo across. eventId and eventRole stay
     * null.
     */
    fun toParticipantsFromContacts(contacts: List<Contacts>): List<Participants> {
        return contacts.map {
            Participants(
                groupId = it.contactGroupId,
                eventId = null,
                userId = it.contactId,
                userRawId = it.rawContactId,
                phoneNumber = it.contactPhone,
                fullName = it.contactName,
                avatar = it.contactPhoto,
                eventRole = null
            )
        }
    }

    fun onUpdateParticipants(participants: List<Participants>) {
        viewModelScope.launch {
            // The counter goes up before the write and down after it, whatever the result. A Right
            // changes no state here.
            counter++
            progress.postValue(counter)

            when (val r = dbRepository.updateParticipants(participants)) {
                is Left -> {
                    errors.postValue(r.value)
                }

                is Right -> {

                }
            }

            counter--
            progress.postValue(counter)
        }
    }

    // These two are private so that the screens' calls reach the extensions of the same names
    // (ListContactsVMUpdate*T.kt), which also report the progress and the finished state.
    private fun updateEventParticipantsT(members: List<String>) {
        viewModelScope.launch {
            // Wraps each member string in its own EventParticipants, so n strings become n
            // entities written in a single call.
            dbRepository.updateEventParticipants(members.map { EventParticipants(it) })
        }
    }

    private fun updateParticipantsT() {
        viewModelScope.launch {
            // Writes whatever _participantsT holds when the coroutine runs, so it should be filled
            // first, for example by getParticipantsT.
            dbRepository.updateParticipants(_participantsT.value)
        }
    }

    fun onRemoveParticipantT(participant: Participants) {
        // GlobalScope lets the removal finish even after the ViewModel is cleared; the same holds
        // for onDropParticipants.
        GlobalScope.launch {
            dbRepository.removeParticipant(participant)
        }
    }

    fun onDropParticipants() {
        GlobalScope.launch {
            dbRepository.dropParticipants()
        }
    }

    fun onDropEventParticipants() {
        viewModelScope.launch {
            dbRepository.dropEventParticipants()
        }
    }

    fun onUpdateParticipants_Old(participants: List<Participants>) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)

            // Counted like onUpdateParticipants, but the result is ignored, so a failure never
            // reaches errors.
            dbRepository.updateParticipants(participants)

            counter--
            progress.postValue(counter)
        }
    }

    fun updateContactsGroup() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)

            // Pairs every current participant's userId with the current group id. For example,
            // participants 5 and 9 with group 3 give the updates (5, 3) and (9, 3).
            val r = dbRepository.updateListContactsGroupInfo(watchParticipants.value.map { p ->
                ContactsUpdate(
                    contactId = p.userId,
                    contactGroupId = watchGroupId.value
                )
            })
            if (r is Left) {
                errors.postValue(r.value)
            }

            counter--
            progress.postValue(counter)
        }
    }

    fun updateContactsGroupInfo(isFinish: Boolean, contactsGroupBody: ContactsGroupBodyM) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)

            // The remote update comes first. The local database is changed only after a Right, and
            // a Left leaves it untouched.
            when (val r = contactRepository.updateContactsGroup(contactsGroupBody)) {
                is Left -> {
                    errors.postValue(r.value)
                }

                is Right -> {
                    // updateContactGroup launches its own job, so the counter in this coroutine
                    // covers only the remote call.
                    updateContactGroup(isFinish, contactsGroupBody)
                }
            }

            counter--
            progress.postValue(counter)
        }
    }

    fun updateGroupInfo() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)

            // Fetches the user's groups remotely and then stores them through updateGroups.
            // ListContactsFinished is reached only when both steps succeed.
            when (val r = groupsRepository.getUserGroups()) {
                is Left -> {
                    errors.postValue(r.value)
                }

                is Right -> {
                    updateGroups(r.value.data)
                }
            }

            counter--
            progress.postValue(counter)
        }
    }

    private suspend fun updateGroups(groups: List<GroupsModel>) {
        // Builds one Groups per remote model, passing fields by position in the constructor's
        // order, so that order must match Groups exactly.
        val r = dbRepository.updateGroups(groups.map {
            Groups(
                it.id,
                userId,
                it.groupName,
                it.filterId,
                it.type,
                it.avatar_url,
                it.groupMembers,
                it.isDefault
            )
        })
        when (r) {
            is Left -> {
                errors.postValue(r.value)
            }

            is Right -> {
                // Set only after the whole list is stored. A Left leaves the list state where it
                // was.
                _listContactState.value = ListContactsState.ListContactsFinished
            }
        }
    }

    /**
     * Copies the ids from phoneNumbersExtra into local contacts with the body's group id, then
     * sets a finished state only when isFinish is true.
     */
    private fun updateContactGroup(isFinish: Boolean, contactsGroupBody: ContactsGroupBodyM) {
        val contacts: MutableList<Long> = mutableListOf()
        // map is used only for its side effect of adding ids. A null phoneNumbersExtra leaves
        // contacts empty.
        contactsGroupBody.phoneNumbersExtra?.map {
            contacts.add(it.id)
        }

        // Only a groupId above 0 counts as a group, so null, 0 or negative ids give false.
        val isGroup = contactsGroupBody.groupId?.let { it > 0 } ?: false

        viewModelScope.launch {
            // With no ids, the job returns before any write, so no finished state is set even when
            // isFinish is true.
            if (contacts.size <= 0) {
                return@launch
            }

            // Every id gets the same groupId. A null groupId is passed through unchanged as the
            // contact's group.
            val r = dbRepository.updateListContactsGroupInfo(contacts.map { c ->
                ContactsUpdate(
                    contactId = c,
                    contactGroupId = contactsGroupBody.groupId,
                )
            })
            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }

                is Right -> {
                    if (isFinish)
                        // For example, groupId 4 gives ListContactsGroupFinished, while a null
                        // groupId gives ListContactsFinished. When isFinish is false, a successful
                        // write leaves the state unchanged.
                        _listContactState.value = if (isGroup) {
                            ListContactsState.ListContactsGroupFinished
                        } else {
                            ListContactsState.ListContactsFinished
                        }
                }
            }
        }
    }

}
