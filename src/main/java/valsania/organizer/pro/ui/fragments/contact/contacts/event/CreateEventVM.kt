/*
 * Holds the state of an event create-or-edit form and turns it into server and local-database
 * writes. UI setters fill StateFlows, and onCreateFilterData snapshots the chosen call-filter rule
 * into period and filterType. Saving runs a chain. onSaveButtonListener validates, onCreateFilter
 * creates a filter on the server and updateFilters stores it locally. Then onCreateEvent or
 * onUpdateEvent sends the event, createEventRecord stores it and, for a new event with a photo,
 * uploadEventAvatar sends the picture. Each step raises the shared counter posted to progress,
 * failures go to errors, and the chain ends by setting createEventState to CreateFinished.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.data.models.event.EventFrequencyModel
import valsania.organizer.pro.data.models.event.EventModel
import valsania.organizer.pro.data.models.event.EventNotifications
import valsania.organizer.pro.data.models.event.EventUpdateModel
import valsania.organizer.pro.data.models.event.NewEventRequest
import valsania.organizer.pro.data.models.filter.Daily
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.EventsRepository
import valsania.organizer.pro.data.repository.FiltersRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.FiltersUpdate
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.getResizedRequestBody
import valsania.organizer.pro.providers.extensions.formattedDateTime
import valsania.organizer.pro.providers.extensions.parseDateTime
import valsania.organizer.pro.ui.fragments.contact.filters.Filter

/**
 * Only the user id is read from UserRepository, once at construction, so a later change of user is
 * not seen by this instance.
 */
class CreateEventVM @Inject constructor(
    userRepository: UserRepository,
    private val filtersRepository: FiltersRepository,
    private val eventsRepository: EventsRepository,
    private val dbRepository: DatabaseRepository
) : ViewModel() {
    /**
     * Falls back to 0 when no user id is known; it is sent as the first argument of
     * NewEventRequest.
     */
    private val userId = userRepository.userId ?: 0
    /**
     * Number of save steps in flight. Each step raises it before its repository call and lowers it
     * after, and every change is posted to progress, so a nonzero value means work is running.
     * Steps started from inside another step count themselves too.
     */
    private var counter = 0

    val progress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Receives the Left value of any failed repository call. The chain stops at that step, except
     * that a failure in onUpdateFilter still lets the event be stored.
     */
    val errors: MutableLiveData<Exception> = MutableLiveData()
    val isCanCall: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * filterRule, fromTime, toTime and table are written only by onSetFilterData, to show an
     * existing filter; saving never reads them.
     */
    val filterRule: MutableLiveData<FilterRule> = MutableLiveData()
    val fromDay: MutableLiveData<String?> = MutableLiveData()
    val toDay: MutableLiveData<String?> = MutableLiveData()
    val fromTime: MutableLiveData<String?> = MutableLiveData()
    val toTime: MutableLiveData<String?> = MutableLiveData()
    val table: MutableLiveData<List<Table>?> = MutableLiveData()

    private val _groupName = MutableStateFlow<String?>(null)
    val groupName: StateFlow<String?> = _groupName
    /**
     * Daily window bounds used by onCreateFilterData for the DAILY rule; the defaults cover the
     * whole day when the user picks nothing.
     */
    private val _startTime = MutableStateFlow("00:00")
    val startTime: StateFlow<String> = _startTime
    private val _endTime = MutableStateFlow("23:59")
    val endTime: StateFlow<String> = _endTime
    /**
     * Start and end dates and times are kept apart and joined with a space when sent. An empty
     * string means not chosen, which is what the save validation tests.
     */
    private val _startDateT = MutableStateFlow("")
    val startDateT: StateFlow<String> = _startDateT
    private val _startDTime = MutableStateFlow("")
    val startDTime: StateFlow<String> = _startDTime
    private val _endDateT = MutableStateFlow("")
    val endDateT: StateFlow<String> = _endDateT
    private val _endDTime = MutableStateFlow("")
    val endDTime: StateFlow<String> = _endDTime
    /**
     * Snapshot built by onCreateFilterData and sent as the filter period, so it must be rebuilt
     * after the daily times change.
     */
    private val _period = MutableStateFlow<FilterModelData?>(null)
    val period: StateFlow<FilterModelData?> = _period
    private val _table = MutableStateFlow<List<Table>?>(null)
    val tables: StateFlow<List<Table>?> = _table
    private val _frequency = MutableStateFlow<EventFrequencyModel?>(null)
    val frequency: StateFlow<EventFrequencyModel?> = _frequency
    private val _notificationSettings = MutableStateFlow<EventNotifications?>(null)
    val notificationSettings: StateFlow<EventNotifications?> = _notificationSettings
    /**
     * Ordinal of the chosen FilterRule, sent as the filter type.
     */
    private val _filterType = MutableStateFlow(0)
    val filterType: StateFlow<Int> = _filterType
    /**
     * Sent as canCall and also stored on the local filter and event rows.
     */
    private val _isCallEnabled = MutableStateFlow(true)
    val isCallEnabled: StateFlow<Boolean> = _isCallEnabled
    /**
     * Id of the filter created on the server in onCreateFilter. The event request and
     * onUpdateFilter both read it, and the chain order sets it before they run.
     */
    private val _filterId = MutableStateFlow(0)
    val filterId: StateFlow<Int> = _filterId
    /**
     * When true the end date is sent as null, whatever endDateT and endDTime hold.
     */
    private val _isWithoutEnd = MutableStateFlow(false)
    val isWithoutEnd: StateFlow<Boolean> = _isWithoutEnd
    private val _eventName = MutableStateFlow("")
    val eventName: StateFlow<String> = _eventName
    private val _eventDescription = MutableStateFlow("")
    val eventDescription: StateFlow<String> = _eventDescription
    /**
     * Only the path of this Uri is used, for the local filter row and for the avatar upload.
     */
    private val _photoUri = MutableStateFlow<Uri?>(null)
    val photoUri: StateFlow<Uri?> = _photoUri
    private val _listParticipants = MutableStateFlow<List<ParticipantModel>?>(null)
    val listParticipants: StateFlow<List<ParticipantModel>?> = _listParticipants
    private val _listGroups = MutableStateFlow<List<Int>?>(null)
    val listGroups: StateFlow<List<Int>?> = _listGroups
    /**
     * Result of the last save attempt; see resetSaveButtonState.
     */
    private val _saveButtonState =
        MutableStateFlow<SaveButtonState>(SaveButtonState.NeutralState)
    val saveButtonState: StateFlow<SaveButtonState> = _saveButtonState
    /**
     * Moves to CreateFinished once the event, and its avatar if any, is stored; nothing here sets
     * it back to CreateStarted.
     */
    private val _createEventState =
        MutableStateFlow<CreateEventState>(CreateEventState.CreateStarted)
    val createEventState: StateFlow<CreateEventState> = _createEventState
    /**
     * Member strings sent with a new event; the edit request does not carry them.
     */
    private val _eventMembers = MutableStateFlow<List<String>?>(null)
    val eventMembers: StateFlow<List<String>?> = _eventMembers

    init {
        viewModelScope.launch {
        }
    }

    /**
     * Copies the current daily times or schedule table into period at call time, so a later
     * onTimeSelected changes nothing that is sent until this runs again. For example, with DAILY
     * chosen and the times left alone, period becomes a Daily of 00:00 to 23:59.
     */
    fun onCreateFilterData(filter: FilterRule) {
        when (filter) {
            FilterRule.ALWAYS -> {
                _period.value = null
                _filterType.value = FilterRule.ALWAYS.ordinal
            }
            FilterRule.DAILY -> {
                _period.value = (FilterModelData(Daily(_startTime.value, _endTime.value)))
                _filterType.value = FilterRule.DAILY.ordinal
            }
            FilterRule.SCHEDULE -> {
                _period.value = (FilterModelData(table = _table.value))
                _filterType.value = (FilterRule.SCHEDULE.ordinal)
            }
            // TEMPLATE leaves any period from an earlier rule in place, and it is still sent on
            // save.
            FilterRule.TEMPLATE -> {
                _filterType.value = (FilterRule.TEMPLATE.ordinal)
            }
        }
    }

    /**
     * Reads an existing filter back into the LiveData fields. A daily part wins over a table when
     * both are set, and null or neither gives ALWAYS. postValue allows calls off the main thread,
     * but observers get the values later.
     */
    fun onSetFilterData(filterData: FilterModelData?) {
        val rule = when {
            filterData == null -> {
                FilterRule.ALWAYS
            }
            filterData.daily != null -> {
                fromTime.postValue(filterData.daily?.fromTime)
                toTime.postValue(filterData.daily?.toTime)
                FilterRule.DAILY
            }
            filterData.table != null -> {
                table.postValue(filterData.table)
                FilterRule.SCHEDULE
            }
            else -> {
                FilterRule.ALWAYS
            }
        }
        filterRule.postValue(rule)
    }

    /**
     * Routes one picker result to the start or end fields; isDate picks the date field, otherwise
     * the time field.
     */
    fun onDateTimeSelected(dt: String, isDate: Boolean, eventDateState: EventDateTime) {
        when (eventDateState) {
            is EventDateTime.StartEventDate -> {
                if (isDate) _startDateT.value = dt else _startDTime.value = dt
            }
            is EventDateTime.EndEventDate -> {
                if (isDate) _endDateT.value = dt else _endDTime.value = dt
            }
        }
    }

    /**
     * Only the two daily bounds are handled; any other Filter value is ignored.
     */
    fun onTimeSelected(time: String, filter: Filter) {
        when (filter) {
            Filter.DailyStartTime -> {
                _startTime.value = time

            }
            Filter.DailyEndTime -> {
                _endTime.value = time
            }
            else -> {
            }
        }
    }

    fun onSetStartDate(date: String) {
        _startDateT.value = date
    }

    fun onSetEndDate(date: String) {
        _endDateT.value = date
    }

    fun onSetStartDTime(date: String) {
        _startDTime.value = date
    }

    fun onSetEndDTime(date: String) {
        _endDTime.value = date
    }

    fun onSetStartTime(time: String) {
        _startTime.value = time
    }

    fun onSetEndTime(time: String) {
        _endTime.value = time
    }

    fun onSetFilterState(state: FilterState) {
        _isCallEnabled.value = (when (state) {
            FilterState.ENABLE -> true
            FilterState.DISABLE -> false
        })

    }

    fun onSetWithoutEnd(isWithoutEnd: Boolean) {
        _isWithoutEnd.value = (isWithoutEnd)
    }

    fun onSetFrequency(frequency: EventFrequencyModel?) {
        _frequency.value = (frequency)
    }

    fun onSetNotificationSettings(settings: EventNotifications?) {
        _notificationSettings.value = settings
    }

    fun onSetEventName(eventName: String) {
        _eventName.value = eventName
    }

    fun onSetDescription(description: String) {
        _eventDescription.value = description
    }

    fun onSetPhotoUri(photoUri: Uri?) {
        _photoUri.value = photoUri
    }

    fun onSetListParticipants(participants: List<ParticipantModel>?) {
        _listParticipants.value = (participants)
    }

    fun onSetMembers(members: List<String>) {
        _eventMembers.value = members
    }

    fun onSetListGroups(groups: List<Int>?) {
        _listGroups.value = (groups)
    }

    fun onSetGroupName(groupName: String?) {
        _groupName.value = (groupName)
    }

    /**
     * StateFlow drops a value equal to its current one. Resetting to NeutralState lets the UI see
     * the same error again after a repeated failed save.
     */
    fun resetSaveButtonState() {
         _saveButtonState.value = SaveButtonState.NeutralState
    }

    fun onSaveButtonListener(isWithoutDate: Boolean, eventId: Int?) {
        // Checks run in order and the first one that fails wins: empty name, then start, then end
        // unless isWithoutDate. A date counts as set if either its date or its time part is
        // non-empty, so startDateT "" with startDTime "10:00" passes. isWithoutDate affects only
        // this check; the end that is sent follows isWithoutEnd.
        _saveButtonState.value = when {
            eventName.value.isEmpty() -> SaveButtonState.EmptyEventName
            evaluateStartDate() -> SaveButtonState.EmptyStartDate
            (evaluateEndDate() && !isWithoutDate) -> SaveButtonState.EmptyEndDate
            else -> {
                // Starts the save chain in a coroutine and returns at once, so PositiveState means
                // validation passed, not that saving succeeded.
                onCreateFilter(eventId)
                SaveButtonState.PositiveState
            }
        }
    }

    /**
     * Also the last step of a create. Success marks creation finished; on failure only errors is
     * posted, so createEventState stays as it was.
     */
    fun uploadEventAvatar(image: String, eventId: Int) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            val avatarRB = getResizedRequestBody(image, "avatar")
            eventsRepository.uploadEventAvatar(eventId, avatarRB).apply {
                when (this) {
                    is Left -> {
                        errors.postValue(value)
                    }
                    is Right -> {
                        _createEventState.value = CreateEventState.CreateFinished
                    }
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * First network step of every save. The filter is created with no event id because a new event
     * has none yet; for a create, onUpdateFilter links it later. An edit also creates a new filter
     * here and sends its id in the update.
     */
    private fun onCreateFilter(eventId: Int?) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            filtersRepository.setUserFilter(
                FilterData(
                    groupId = null, eventId = null,
                    type = filterType.value,
                    filterName = eventName.value,
                    period = period.value,
                    canCall = isCallEnabled.value
                )
            ).apply {
                when (this) {
                    is Left -> {
                        errors.postValue(value)
                    }
                    is Right -> {
                        // Set before updateFilters so the event step that follows reads the new
                        // id.
                        _filterId.value = value.data.id
                        updateFilters(listOf(value.data), eventId)
                    }
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Writes the server filter to the local database, adding the photo path and group name from
     * this form. Only after that write succeeds does the chain go on: with an eventId the event is
     * updated, otherwise it is created.
     */
    private suspend fun updateFilters(filters: List<FilterModel>, eventId: Int?) {
        dbRepository.updateFilters(filters.map {
            Filters(
                filterId = it.id,
                userId = it.userId,
                type = it.type,
                filterName = it.filterName,
                data = it.period,
                eventId = it.eventId,
                groupId = it.groupId,
                isCanCall = it.canCall,
                photoUri = photoUri.value?.path,
                group_name = groupName.value
            )
        }).apply {
            when (this) {
                is Left -> errors.postValue(value)
                is Right -> {
                    if (eventId != null) {
                        onUpdateEvent(eventId)
                    } else {
                        onCreateEvent()
                    }
                }
            }
        }
    }

    private fun onCreateEvent() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            // Dates go through convertDate. If parsing fails, the raw joined text is sent as it
            // is, for example the date followed by a lone space when no time was chosen.
            eventsRepository.createEvent(
                NewEventRequest(
                    userId,
                    eventName.value,
                    eventDescription.value,
                    convertDate("${startDateT.value} ${startDTime.value}")
                        ?: "${startDateT.value} ${startDTime.value}",
                    if (!isWithoutEnd.value) convertDate("${endDateT.value} ${endDTime.value}")
                        ?: "${endDateT.value} ${endDTime.value}" else null,
                    frequency.value,
                    filterId.value,
                    eventMembers.value,
                    listGroups.value?.map { it },
                    null,
                    notificationSettings.value,
                )
            ).apply {
                when (this) {
                    is Left -> {
                        errors.postValue(value)
                    }
                    is Right -> {
                        // Runs to completion before the local record is written; its failure is
                        // posted but does not stop the record.
                        onUpdateFilter(value.data)
                        // Passing the photo path makes createEventRecord upload the avatar after
                        // storing the event.
                        createEventRecord(listOf(value.data), photoUri.value?.path)
                    }
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Edit path: sends the changed fields, then fetches the full event from the server so the
     * local row matches what the server holds.
     */
    private fun onUpdateEvent(eventId: Int) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            eventsRepository.updateEvent(
                eventId,
                EventUpdateModel(
                    eventName.value,
                    eventDescription.value,
                    convertDate("${startDateT.value} ${startDTime.value}")
                        ?: "${startDateT.value} ${startDTime.value}",
                    if (!isWithoutEnd.value) convertDate("${endDateT.value} ${endDTime.value}")
                        ?: "${endDateT.value} ${endDTime.value}" else null,
                    frequency.value,
                    filterId.value,
                    notificationSettings.value,
                )
            ).apply {
                when (this) {
                    is Left -> {
                        errors.postValue(value)
                    }
                    // Stored as a created event is; no photo is uploaded on an edit.
                    is Right -> when (val r = eventsRepository.getEventDetailed(eventId)) {
                        is Left -> errors.postValue(r.value)
                        is Right -> createEventRecord(listOf(r.value.data), null)
                    }
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * Maps server events to local rows. Members are reduced to phone numbers, with a missing
     * number stored as an empty string, and the call state comes from this form rather than the
     * server reply. When avatar is non-empty, finishing is left to uploadEventAvatar, started once
     * per event; otherwise creation is marked finished here.
     */
    private suspend fun createEventRecord(events: List<EventModel>, avatar: String?) {
        dbRepository.updateEvents(events.map {
            Events(
                eventId = it.eventId,
                eventAuthorId = it.eventAuthorId,
                eventRoleId = it.roleId,
                eventName = it.eventName,
                eventDescription = it.eventDescription,
                eventStartDate = it.eventStartTime,
                eventEndDate = it.eventEndTime,
                eventFrequency = it.eventFrequency,
                eventMembers = it.eventMembers?.map { participant -> participant.participantPhoneNumber.orEmpty() },
                eventFilterId = it.eventFilterId,
                notificationSettings = it.notificationSettings,
                filterCallState = isCallEnabled.value,
                eventAvatar = it.eventAvatar
            )
        }).apply {
            when (this) {
                is Left -> {
                    errors.postValue(value)
                }
                is Right -> {
                    if (!avatar.isNullOrEmpty()) {
                        events.forEach {
                            // The upload uses photoUri's path again; the avatar argument only
                            // decides whether to upload.
                            photoUri.value?.path?.let { path ->

                                uploadEventAvatar(
                                    path,
                                    it.eventId
                                )
                            }
                        }
                    } else {
                        _createEventState.value = CreateEventState.CreateFinished
                    }
                }
            }
        }
    }

    /**
     * Links the filter made in onCreateFilter to the new event on the server and, on success, in
     * the local database. It runs inside onCreateEvent's coroutine instead of launching one, so it
     * counts itself in progress, and both branches lower the counter to keep it balanced.
     */
    private suspend fun onUpdateFilter(event: EventModel) {
        counter++
        progress.postValue(counter)
        filtersRepository.updateUserFilter(
            filterId.value,
            FilterData(
                groupId = null,
                eventId = event.eventId,
                type = filterType.value,
                filterName = eventName.value,
                period = period.value,
                canCall = isCallEnabled.value
            )
        ).apply {
            when (this) {
                is Left -> {
                    errors.postValue(value)
                    counter--
                    progress.postValue(counter)
                }
                is Right -> {
                    dbRepository.updateFilterInfo(
                        FiltersUpdate(
                            filterId.value,
                            event.eventId,
                            null
                        )
                    )
                    counter--
                    progress.postValue(counter)
                }
            }
        }
    }

    /**
     * Clears participants in the local database; it is not counted in progress and its result is
     * ignored.
     */
    fun onDropParticipants() {
        viewModelScope.launch {
            dbRepository.dropParticipants()
        }

    }

    /**
     * True means the start is missing, with both parts empty.
     */
    private fun evaluateStartDate(): Boolean {
        return startDateT.value.isEmpty() && startDTime.value.isEmpty()
    }

    private fun evaluateEndDate(): Boolean {
        return endDateT.value.isEmpty() && endDTime.value.isEmpty()
    }

    /**
     * Returns null on any exception from parsing or formatting, and callers then send the
     * unconverted text.
     */
    private fun convertDate(date: String): String? {
        return try {
            formattedDateTime(parseDateTime(date))
        } catch (e: Exception) {
            null
        }
    }
}
