/*
 * Loads events and their members from a remote repository, mirrors them into a local database, and
 * exposes the results as StateFlows for screens. Most actions follow the same path: a remote call
 * through eventsRepository, then on success either a flow update or a write through dbRepository;
 * the database watchers started in init feed _events, _event and _eventParticipants back from
 * those writes. The id setters must run before the calls that read watchEventId, watchRoleId or
 * watchMemberId, or those calls send the default 0. Every failure goes to errors, and a shared
 * counter of running operations goes to progress.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

import valsania.organizer.pro.data.enums.Role
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.data.models.event.EventMember
import valsania.organizer.pro.data.models.event.EventMembers
import valsania.organizer.pro.data.models.event.EventModel
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.data.models.event.EventRoleRequest
import valsania.organizer.pro.data.models.event.EventUpdateModel
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.EventsRepository
import valsania.organizer.pro.db.entity.EventParticipants
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right

class EventsViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val dbRepository: DatabaseRepository
) : ViewModel() {

    /**States*/
    private var counter = 0
    /**
     * Holds the number of operations still running. Each one adds one before its call and
     * subtracts one after, so 0 means idle; two overlapping fetches post 1, 2, 1, 0.
     */
    val progress = MutableLiveData<Int>()
    /**
     * Receives the Exception from any Left result. Because postValue is used, an observer may see
     * only the latest of several errors posted close together.
     */
    val errors = MutableLiveData<Exception>()

    /**Data*/
    private val _events = MutableStateFlow<List<Events>>(emptyList())
    /**
     * Stays null until fetchEventByID succeeds or the database watcher finds a row whose id equals
     * watchEventId.
     */
    private val _event = MutableStateFlow<Events?>(null)
    /**
     * Starts neutral and is changed only by changeRole and by the local half of onDeleteEventById.
     */
    private val _eventState = MutableStateFlow<EventState>(EventState.EventNeutral)
    private val _frequency = MutableStateFlow<EventFrequencyModel?>(null)
    private val _notificationSettings = MutableStateFlow<EventNotifications?>(null)
    /**
     * These three ids start at 0 and are read when a request is built, not stored per request.
     */
    private val _roleId = MutableStateFlow<Int>(0)
    private val _eventId = MutableStateFlow<Int>(0)
    private val _memberId = MutableStateFlow<Int>(0)
    /**
     * Filled by prepareParticipants from server members, not from the database.
     */
    private val _participantsT = MutableStateFlow<List<Participants>>(emptyList())
    /**
     * Phone numbers sent to the server by updateEventParticipants; set directly by onSetPhones or
     * rebuilt by prepareParticipants.
     */
    private val _phones = MutableStateFlow<List<String>>(emptyList())
    private val _eventParticipants = MutableStateFlow<List<EventParticipants>>(emptyList())
    private val _eventMembers = MutableStateFlow<List<EventMember>>(emptyList())

    /**Base Flows*/
    val watchEvents: StateFlow<List<Events>> get() = _events
    val watchEvent: StateFlow<Events?> get() = _event
    val watchEventState: StateFlow<EventState> get() = _eventState
    val frequency: StateFlow<EventFrequencyModel?> get() = _frequency
    val notificationSettings: StateFlow<EventNotifications?> get() = _notificationSettings
    val watchRoleId: StateFlow<Int> get() = _roleId
    val watchEventId: StateFlow<Int> get() = _eventId
    val watchMemberId: StateFlow<Int> get() = _memberId
    val watchParticipantsT: StateFlow<List<Participants>> get() = _participantsT
    val watchPhones: StateFlow<List<String>> get() = _phones
    val watchEventParticipants: StateFlow<List<EventParticipants>> get() = _eventParticipants
    val watchEventMembers: StateFlow<List<EventMember>> get() = _eventMembers

    init {
        fetchEvents()
        viewModelScope.launch {
            // Collecting a database flow does not return while the flow stays active, so each
            // watcher gets its own child coroutine so that both run.
            launch {
                dbRepository.watchEvents().collect {
                    _events.value = it
                    // The event that fetchEventByID asked for may reach the database only later.
                    it.find { e -> e.eventId == watchEventId.value }?.let { e -> _event.value = e }
                }
            }
            launch {
                dbRepository.watchEventParticipants().collect {
                    _eventParticipants.value = it
                }
            }
        }
    }

    fun onSetRoleId(roleId: Int) { _roleId.value = roleId }

    fun onSetEventId(eventId: Int) { _eventId.value = eventId }

    fun onSetMemberId(memberId: Int) { _memberId.value = memberId }

    fun onSetFrequency(frequency: EventFrequencyModel?) { _frequency.value = frequency }

    /**
     * A null argument does nothing. The new settings are kept only after the server accepts them,
     * so on failure notificationSettings keeps its previous value.
     */
    fun onSetNotificationSettings(settings: EventNotifications?) {
        settings?.let { notifications ->
            viewModelScope.launch {
                counter += 1
                progress.postValue(counter)
                when (val r = eventsRepository.updateEventNotification(watchEventId.value, DataM(data = notifications))) {
                    is Left -> errors.postValue(r.value)
                    is Right -> _notificationSettings.value = notifications
                }
                counter -= 1
                progress.postValue(counter)
            }
        }
    }

    fun onSetPhones(phones: List<String>) { _phones.value = phones }

    /**
     * Reads from the local database, not the server. It does not change watchEventId, so the
     * watcher in init keeps this event current only if onSetEventId was given the same id.
     */
    fun fetchEventByID(eventId: Int) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = dbRepository.getEventById(eventId)) {
                is Left -> errors.postValue(r.value)
                is Right -> _event.value = r.value
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Needs onSetEventId first; the member list goes straight into the flow without being written
     * to the database.
     */
    fun fetchEventMembers() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = eventsRepository.getEventMembers(watchEventId.value)) {
                is Left -> errors.postValue(r.value)
                is Right -> _eventMembers.value = r.value.data
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * The converted list is written to the database, and _events changes only when the init
     * watcher sees that write.
     */
    private fun fetchEvents() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = eventsRepository.getEvents()) {
                is Left -> errors.postValue(r.value)
                is Right -> updateEvents(events = r.value.data)
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Members from the detailed reply go through prepareParticipants, which updates participants,
     * phones and the database.
     */
    fun fetchEventDetailedInfo() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = eventsRepository.getEventDetailed(watchEventId.value)) {
                is Left -> errors.postValue(r.value)
                is Right -> prepareParticipants(participants = r.value.data.eventMembers)
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    fun onUpdateParticipants(participants: List<Participants>) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            dbRepository.updateParticipants(participants)
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * The server delete and the local delete run side by side, so the local row can go and
     * EventDeleted can appear even when the server call fails. The counter drops back without
     * waiting for either job to finish.
     */
    fun onDeleteEventById(eventId: Int) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            // GlobalScope lets the server request keep running after this ViewModel is cleared.
            GlobalScope.launch {
                when (val r = eventsRepository.deleteEvent(eventId)) {
                    is Left -> errors.postValue(r.value)
                    is Right -> {}
                }
            }

            launch {
                getEventByIdForDelete(eventId)
            }

            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Sends the role and member ids set earlier for the current event id; success is reported only
     * through watchEventState.
     */
    fun changeRole() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = eventsRepository.changeRole(watchEventId.value, roleBody = EventRoleRequest(roleId = watchRoleId.value, memberId = watchMemberId.value))) {
                is Left -> errors.postValue(r.value)
                is Right -> _eventState.value = EventState.EventRoleChanged
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * The server call outlives the ViewModel, and a successful reply is not written to the local
     * database here, so the local event changes only when another call rewrites it.
     */
    fun onUpdateEventById(event: EventUpdateModel) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            GlobalScope.launch {
                when (val r = eventsRepository.updateEvent(watchEventId.value, event)) {
                    is Left -> errors.postValue(r.value)
                    is Right -> {}
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Loads the stored event participants first, then pushes the current phones to the server.
     */
    fun onPreparePhones() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = dbRepository.getEventParticipants()) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    _eventParticipants.value = r.value
                    updateEventParticipants()
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Runs on the main dispatcher, so counter is still changed on the main thread while the
     * request can outlive the ViewModel. The server's member list is fed back through
     * prepareParticipants, which replaces _phones with what the server returned.
     */
    fun updateEventParticipants() {
        GlobalScope.launch(Dispatchers.Main) {
            counter += 1
            progress.postValue(counter)
            when (val r = eventsRepository.updateEventParticipants(
                eventId = watchEventId.value,
                members = EventMembers(watchPhones.value, emptyList())
            )) {
                is Left -> errors.postValue(r.value)
                is Right -> prepareParticipants(participants = r.value.data)
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    fun deleteMembers(phones: List<String>) {
        // Outlives the list screen, which closes as soon as Save is pressed.
        GlobalScope.launch {
            // A successful reply changes nothing here; only failures are reported.
            when (val r = eventsRepository.deleteMembers(watchEventId.value, EventMembers(phones, emptyList()))) {
                is Left -> errors.postValue(r.value)
                is Right -> {}
            }
        }
    }

    /**
     * A null list leaves everything unchanged. A role is used as an index into Role.values(), so
     * role 0 maps to the first entry's roleName, while a null or out-of-range index gives a null
     * eventRole. Members without a phone number stay in the participants list but are left out of
     * _phones.
     */
    private fun prepareParticipants(participants: List<EventMember>?) {
        participants?.let { members ->
            _participantsT.value = members.map {
                Participants(
                    groupId = null, userRawId = null, fullName = it.participantName, avatar = null,
                    eventId = it.eventId,
                    userId = it.id?.toLong(),
                    phoneNumber = it.participantPhoneNumber,
                    eventRole = it.role?.let { role -> Role.values().getOrNull(index = role)?.roleName }
                )
            }
            _phones.value = members.mapNotNull { it.participantPhoneNumber }
            updateParticipantsT(_participantsT.value)
        }
    }

    /**
     * Saves the converted participants locally, reporting only failures.
     */
    private fun updateParticipantsT(participants: List<Participants>) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)
            when (val r = dbRepository.updateParticipants(participants)) {
                is Left -> errors.postValue(r.value)
                is Right -> {}
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Started in GlobalScope so clearing the table is not cancelled with the ViewModel; the result
     * is not checked.
     */
    fun onDropParticipants() {
        GlobalScope.launch {
            dbRepository.dropParticipants()
        }
    }

    /**
     * Same as onDropParticipants, but for the event-participant table.
     */
    fun onDropEventParticipants() {
        GlobalScope.launch {
            dbRepository.dropEventParticipants()
        }
    }

    /**
     * Each server model becomes one Events row. A member without a phone number becomes an empty
     * string, so the list keeps one entry per member, while a null member list stays null and
     * filterCallState is always null.
     */
    private suspend fun updateEvents(events: List<EventModel>) {
        when (val r = dbRepository.updateEvents(events.map {
            Events(
                eventId = it.eventId,
                eventAuthorId = it.eventAuthorId,
                eventRoleId = it.roleId,
                eventName = it.eventName,
                eventDescription = it.eventDescription,
                eventStartDate = it.eventStartTime,
                eventEndDate = it.eventEndTime,
                eventFrequency = it.eventFrequency,
                eventMembers = it.eventMembers?.map { p -> p.participantPhoneNumber ?: "" },
                eventFilterId = it.eventFilterId,
                notificationSettings = it.notificationSettings,
                filterCallState = null,
                eventAvatar = it.eventAvatar
            )
        })) {
            is Left -> errors.postValue(r.value)
            is Right -> {}
        }
    }

    /**
     * Looks up the full stored row first because the local delete takes an Events entity, not an
     * id; a failed lookup stops the local delete.
     */
    private suspend fun getEventByIdForDelete(eventId: Int) {
        when (val r = dbRepository.getEventById(eventId)) {
            is Left -> errors.postValue(r.value)
            is Right -> deleteEventFromLocal(r.value)
        }
    }

    /**
     * EventDeleted is set only when the local delete succeeds.
     */
    private suspend fun deleteEventFromLocal(event: Events) {
        when (val r = dbRepository.deleteEventById(event)) {
            is Left -> errors.postValue(r.value)
            is Right -> _eventState.value = EventState.EventDeleted
        }
    }

}
