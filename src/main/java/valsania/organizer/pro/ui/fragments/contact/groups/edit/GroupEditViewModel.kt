/*
 * Holds the state of a contact group being edited (its name, photo, participants and call filter)
 * and saves it to the server and the local database. The screen feeds values through the setters
 * into private StateFlows and reads them back through the public read-only views, while LiveData
 * fields carry progress, errors and the filter settings decoded by onSetFilterData. fetchGroupInfo
 * loads the group from the server, decides whether a new filter must be created, stores the group
 * locally and then watches its local row. Saving starts in onSaveButtonListener: when a filter is
 * still needed, onCreateFilter creates it, stores its id and local rows and then calls
 * batchUpdate; otherwise batchUpdate runs at once. A successful server update then sets
 * editGroupState to EditFinished.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.data.enums.filter.FilterRule
import valsania.organizer.pro.data.enums.filter.FilterState
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.data.models.filter.Daily
import valsania.organizer.pro.data.models.filter.FilterData
import valsania.organizer.pro.data.models.filter.FilterModel
import valsania.organizer.pro.data.models.filter.FilterModelData
import valsania.organizer.pro.data.models.filter.Table
import valsania.organizer.pro.data.models.groups.GroupBody
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.data.repository.ContactRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.FiltersRepository
import valsania.organizer.pro.data.repository.GroupsRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.ContactsUpdate
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.GroupsAvatarUpdate
import valsania.organizer.pro.db.entity.GroupsUpdate
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.getResizedRequestBody
import valsania.organizer.pro.ui.fragments.contact.filters.Filter

/**
 * UserRepository is not kept as a field; it is read once, during construction, to fill userId.
 */
class GroupEditViewModel @Inject constructor(
    userRepository: UserRepository,
    private val groupsRepository: GroupsRepository,
    private val contactRepository: ContactRepository,
    private val filtersRepository: FiltersRepository,
    private val dbRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Number of operations in progress, shared by every coroutine below: each one raises it before
     * its work and lowers it after, posting the new value to progress, so a value above zero means
     * work is still running.
     */
    private var counter = 0

    /**
     * Observers receive the current counter value, and errors receives each failed Left result.
     */
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    val isCanCall = MutableLiveData<Boolean>()
    val filterRule = MutableLiveData<FilterRule>()
    val fromDay = MutableLiveData<String>()
    val toDay = MutableLiveData<String>()
    val fromTime = MutableLiveData<String>()
    val toTime = MutableLiveData<String>()
    val table = MutableLiveData<List<Table>>()

    /**
     * Starts at 0, so onSetGroupId must run before fetchGroupInfo, the uploads or a save, because
     * every request and database write reads groupId.value at the moment it runs.
     */
    private val _groupId = MutableStateFlow(0)
    private val _groupName = MutableStateFlow<String?>(null)
    private val _group = MutableStateFlow<Groups?>(null)
    /**
     * These defaults cover the whole day, so choosing DAILY without picking any time stores the
     * range 00:00 to 23:59.
     */
    private val _startTime = MutableStateFlow("00:00")
    private val _endTime = MutableStateFlow("23:59")
    private val _period = MutableStateFlow<FilterModelData?>(null)
    private val _table = MutableStateFlow<List<Table>?>(null)
    private val _filterType = MutableStateFlow(0)
    private val _isCallEnabled = MutableStateFlow(true)
    private val _filterId = MutableStateFlow(0)
    private val _photoUri = MutableStateFlow<String?>(null)
    /**
     * The list is changed in place by fetchParticipantsInfoInContact, and a StateFlow only emits
     * when a different value is set, so those additions reach collectors only once the list is set
     * again.
     */
    private val _participants = MutableStateFlow<MutableList<Participants>?>(null)
    private val _saveButtonState =
        MutableStateFlow<SaveButtonState>(SaveButtonState.NeutralState)
    private val _editGroupState =
        MutableStateFlow<GroupEditState>(GroupEditState.EditStarted)
    private val _isCreateFilter = MutableStateFlow(false)
    private val _showLoadingView = MutableStateFlow(false)
    private val _isError = MutableStateFlow<Throwable?>(null)

    /**
     * Falls back to 0 when the repository has no user id; this value is written into the local
     * Groups and Filters rows.
     */
    private val userId = userRepository.getUserId() ?: 0

    /**
     * Read-only views of the private flows above, so only this ViewModel can change the state the
     * screen observes.
     */
    val groupId: StateFlow<Int> = _groupId
    val groupName: StateFlow<String?> = _groupName
    val watchGroup: StateFlow<Groups?> = _group
    val startTime: StateFlow<String> = _startTime
    val endTime: StateFlow<String> = _endTime
    val period: StateFlow<FilterModelData?> = _period
    val tables: StateFlow<List<Table>?> = _table
    val filterType: StateFlow<Int> = _filterType
    val isCallEnabled: StateFlow<Boolean> = _isCallEnabled
    val filterId: StateFlow<Int> = _filterId
    val photoUri: StateFlow<String?> = _photoUri
    val participants: StateFlow<MutableList<Participants>?> = _participants
    val saveButtonState: StateFlow<SaveButtonState> = _saveButtonState
    val editGroupState: StateFlow<GroupEditState> = _editGroupState
    val watchCreateFilter: StateFlow<Boolean> = _isCreateFilter
    val showLoadingView: StateFlow<Boolean> = _showLoadingView
    val isError: StateFlow<Throwable?> = _isError

    /**
     * The photo file could not be used: the error is taken as seen and the photo is dropped.
     */
    fun onFileUriError(error: Throwable) {
        _isError.value = null
        _photoUri.value = null
    }

    fun onSetTable(table: List<Table>?) {
        _table.value = table
    }

    fun onSetGroupId(groupId: Int) {
        _groupId.value = groupId
    }

    fun onSetIsCreate(isCreate: Boolean) {
        _isCreateFilter.value = isCreate
    }

    /**
     * Only the two daily time pickers are handled; any other Filter value is ignored.
     */
    fun onTimeSelected(time: String, filter: Filter) {
        when (filter) {
            Filter.DailyStartTime -> {
                _startTime.value = time
            }

            Filter.DailyEndTime -> {
                _endTime.value = time
            }

            else -> {}
        }
    }

    fun onSetPhotoUri(photoUri: String?) {
        _photoUri.value = photoUri
    }

    fun onSetListParticipants(participants: MutableList<Participants>?) {
        _participants.value = participants
    }

    fun onSetGroupName(groupName: String?) {
        _groupName.value = groupName
    }

    /**
     * Returning to NeutralState lets the next tap emit again, because a StateFlow does not re-emit
     * a value equal to the current one.
     */
    fun resetSaveButtonState() {
        _saveButtonState.value = SaveButtonState.NeutralState
    }

    fun onSetFilterId(filterId: Int) {
        _filterId.value = filterId
    }

    /**
     * The when covers both FilterState values, so no other result is possible.
     */
    fun onSetFilterState(state: FilterState) {
        _isCallEnabled.value = when (state) {
            FilterState.ENABLE -> true
            FilterState.DISABLE -> false
        }
    }

    /**
     * The rule is stored as its enum ordinal. DAILY and SCHEDULE copy the current times or table
     * into `_period` at the moment of the call, so a later time or table change needs another
     * call. ALWAYS clears `_period`, and TEMPLATE leaves any earlier `_period` as it is.
     */
    fun onCreateFilterData(filter: FilterRule) {
        _filterType.value = when (filter) {
            FilterRule.ALWAYS -> {
                _period.value = null
                FilterRule.ALWAYS.ordinal
            }
            // Example: after onTimeSelected("08:00", DailyStartTime) and no end time, this stores
            // a daily range from 08:00 to 23:59.
            FilterRule.DAILY -> {
                _period.value = FilterModelData(
                    daily = Daily(
                        fromTime = startTime.value,
                        toTime = endTime.value
                    )
                )
                FilterRule.DAILY.ordinal
            }

            FilterRule.TEMPLATE -> FilterRule.TEMPLATE.ordinal
            FilterRule.SCHEDULE -> {
                _period.value = FilterModelData(
                    table = tables.value
                )
                FilterRule.SCHEDULE.ordinal
            }
        }
    }

    /**
     * Maps stored filter data back to the screen's LiveData: daily times take priority over a
     * table, and null data or data with neither becomes ALWAYS. For example, data holding both
     * daily and table posts DAILY and the two times, and the table is not posted.
     */
    fun onSetFilterData(filterData: FilterModelData?) {
        val filterRule = if (filterData != null) {
            filterData.daily?.let { daily ->
                fromTime.postValue(daily.fromTime)
                toTime.postValue(daily.toTime)
                FilterRule.DAILY
            } ?: run {
                filterData.table?.let { table ->
                    this@GroupEditViewModel.table.postValue(table)
                    FilterRule.SCHEDULE
                } ?: FilterRule.ALWAYS
            }
        } else { FilterRule.ALWAYS }
        // The rule is posted after the times or table, and postValue delivers all of them on the
        // main thread later rather than at once.
        this@GroupEditViewModel.filterRule.postValue(filterRule)
    }

    /**
     * With no participants nothing is saved. Otherwise the save is launched and PositiveState is
     * set at once, before any request ends, so the end of a successful save is signalled by
     * editGroupState instead.
     */
    fun onSaveButtonListener(isParticipantsEmpty: Boolean) {
        _saveButtonState.value =
            if (isParticipantsEmpty) SaveButtonState.EmptyParticipants
            else {
                // The flag is set by onSetIsCreate or by fetchGroupInfo when the server reports no
                // filter.
                if (watchCreateFilter.value) onCreateFilter()
                else batchUpdate()
                SaveButtonState.PositiveState
            }
    }

    /**
     * Creates a new filter named after the group, with no group or event id attached. The group is
     * saved only if this succeeds, because batchUpdate is reached through updateFilters.
     */
    private fun onCreateFilter() {
        viewModelScope.launch {
            progress.postValue(++counter)
            val filterBody = FilterData(
                groupId = null,
                eventId = null,
                type = filterType.value,
                filterName = groupName.value,
                period = period.value,
                canCall = isCallEnabled.value
            )
            val response = filtersRepository.setUserFilter(filterBody)
            when (response) {
                is Left -> {
                    errors.postValue(response.value)
                }

                is Right -> {
                    // The new id must be stored before updateFilters, because batchUpdate reads
                    // filterId.value to link the group to this filter on the server and in the
                    // database.
                    _filterId.value = response.value.data.id
                    updateFilters(listOf(response.value.data))
                }
            }
            progress.postValue(--counter)
        }
    }

    /**
     * Updates the filter already linked through filterId. It does not touch the progress counter,
     * and only after the server accepts the update does it write the same values into the local
     * Filters row.
     */
    fun uploadFilterInfo() {
        viewModelScope.launch {
            val filterBody = FilterData(
                groupId = groupId.value,
                eventId = null,
                type = filterType.value,
                filterName = groupName.value,
                period = period.value,
                canCall = isCallEnabled.value
            )
            when (val response =
                filtersRepository.updateUserFilter(filterId = filterId.value, filterData = filterBody)) {
                is Left -> errors.postValue(response.value)
                is Right -> dbRepository.insertFilter(
                    Filters(filterId.value, userId, filterType.value, groupName.value, period.value,
                        isCallEnabled.value, groupId = groupId.value, group_name = groupName.value)
                )
            }
        }
    }

    /**
     * Shows the loading view for the whole upload. A failure is sent both to errors and to
     * isError, and a success updates the local avatar only when the response holds data with a
     * non-null url.
     */
    fun uploadGroupAvatar(image: String) {
        viewModelScope.launch {
            progress.postValue(++counter)
            _showLoadingView.value = true
            when (val response = groupsRepository.uploadGroupAvatar(
                groupId = groupId.value,
                avatar = image.getResizedRequestBody("avatar")
            )) {
                is Left -> {
                    errors.postValue(response.value)
                    _isError.value = response.value
                }
                is Right -> {
                    response.value.data?.let {
                        it.url?.let { url -> updateGroupAvatar(url) }
                    }
                }
            }
            _showLoadingView.value = false
            progress.postValue(--counter)
        }
    }

    /**
     * Although declared suspend, it starts a separate coroutine, so the caller does not wait for
     * the database write; that coroutine keeps the counter raised until the write ends.
     */
    private suspend fun updateGroupAvatar(avatar: String) {
        viewModelScope.launch {
            progress.postValue(++counter)
            dbRepository.updateGroupAvatarInfo(
                GroupsAvatarUpdate(
                    groupId = groupId.value,
                    avatarUrl = avatar
                )
            )
            progress.postValue(--counter)
        }
    }

    /**
     * Turns server filter models into local Filters rows with no photo. Every row takes the view
     * model's current group name rather than a name from the model, and a successful write
     * continues with batchUpdate.
     */
    private suspend fun updateFilters(filters: List<FilterModel>) {
        val tableFilters = filters.map {
            Filters(
                filterId = it.id,
                userId = it.userId,
                type = it.type,
                filterName = it.filterName,
                data = it.period,
                isCanCall = it.canCall,
                photoUri = null,
                eventId = it.eventId,
                groupId = it.groupId,
                group_name = groupName.value
            )
        }
        when (val response = dbRepository.updateFilters(tableFilters)) {
            is Left -> {
                errors.postValue(response.value)
            }

            is Right -> batchUpdate()
        }
    }

    /**
     * Appends a participant for each contact whose group id matches the current group, using an
     * empty name when the contact has none. Example: with groupId 5 and contacts in groups 5, 3
     * and 5, two participants are added. Nothing is added while the participant list is null, and
     * repeated calls add the same contacts again because duplicates are not checked.
     */
    fun fetchParticipantsInfoInContact(contacts: List<Contacts>) {
        contacts.map { contact ->
            if (contact.contactGroupId == groupId.value) {
                _participants.value?.add(
                    Participants(
                        groupId = groupId.value,
                        null,
                        userId = contact.contactId,
                        userRawId = contact.rawContactId,
                        phoneNumber = contact.contactPhone,
                        fullName = contact.contactName ?: "",
                        avatar = contact.contactPhoto,
                        eventRole = null
                    )
                )
            }
        }
    }

    fun fetchGroupInfo() {
        viewModelScope.launch {
            progress.postValue(++counter)
            when (val response = groupsRepository.getUserGroupInfo(groupId = groupId.value)) {
                is Left -> {
                    errors.postValue(response.value)
                }

                is Right -> {
                    // A filter id of zero or below means the group has no filter yet, so the next
                    // save creates one first.
                    _isCreateFilter.value = response.value.data.filterId <= 0
                    updateGroupInfo(response.value.data)
                }
            }
            progress.postValue(--counter)
        }
    }

    /**
     * The request runs in GlobalScope on the main dispatcher rather than in viewModelScope, so
     * clearing the ViewModel does not cancel it. The outer coroutine ends at once, and a
     * successful response is ignored.
     */
    fun updateContactsGroupInfo(contactsGroupBody: ContactsGroupBodyM) {
        viewModelScope.launch {
            GlobalScope.launch(Dispatchers.Main) {
                progress.postValue(++counter)
                when (val response =
                    contactRepository.updateContactsGroup(contactsGroupBody = contactsGroupBody)) {
                    is Left -> errors.postValue(response.value)
                    is Right -> {}
                }
                progress.postValue(--counter)
            }
        }
    }

    /**
     * The row takes the group id held by this view model and the current user's id, not ids from
     * the response. Watching starts only after the insert succeeds.
     */
    private suspend fun updateGroupInfo(group: GroupsModel) {
        val groups = Groups(
            groupId = groupId.value,
            userId = userId,
            groupName = group.groupName,
            filterId = group.filterId,
            type = group.type,
            avatarUrl = group.avatar_url,
            groupMembers = group.groupMembers,
            isDefault = group.isDefault
        )
        when (val response = dbRepository.insertGroup(groups)) {
            is Left -> errors.postValue(response.value)
            is Right -> setWatchOnGroup()
        }
    }

    /**
     * The collect runs until viewModelScope is cancelled, copying every new local version of the
     * group into watchGroup. Each call starts one more collector.
     */
    private fun setWatchOnGroup() {
        viewModelScope.launch {
            dbRepository.watchGroup(groupId.value)
                .collect {
                    _group.value = it
                }
        }
    }

    /**
     * Each participant's userId is used as the contact id, and a null group id is stored as -1.
     */
    private fun updateListContact(groupId: Int?, listParticipants: List<Participants>) {
        viewModelScope.launch {
            dbRepository.updateListContactsGroupInfo(
                listParticipants.map {
                    ContactsUpdate(
                        contactId = it.userId,
                        contactGroupId = groupId ?: -1
                    )
                })
        }
    }

    private fun updateGroupFilterInfo(groupId: Int?, filterId: Int) {
        viewModelScope.launch {
            GlobalScope.launch {
                dbRepository.updateGroupFilterInfo(
                    GroupsUpdate(
                        groupId = groupId,
                        filterId = filterId
                    )
                )
            }
            GlobalScope.launch {
                participants.value?.let { updateListContact(groupId, it) }
            }
        }
    }

    /**
     * Starts three GlobalScope jobs with no order between them: link the group to filterId
     * locally, move the participants' contacts into the group locally, and send the name and
     * filter id to the server. Only that server call's success sets EditFinished, and a null group
     * name is sent as an empty string.
     */
    private fun batchUpdate() {
        viewModelScope.launch {
            progress.postValue(++counter)
            GlobalScope.launch {
                dbRepository.updateGroupFilterInfo(
                    GroupsUpdate(
                        groupId = groupId.value,
                        filterId = filterId.value
                    )
                )
            }
            GlobalScope.launch {
                participants.value?.let { updateListContact(groupId.value, it) }
            }
            GlobalScope.launch {
                // The member list is left out, so the members stay: they change through the
                // contacts' own moves (removeFromGroup, PUT contacts).
                when (val response = groupsRepository.updateUserGroupInfo(
                    groupId = groupId.value,
                    groupBody = GroupBody(
                        filterId = filterId.value,
                        groupName = groupName.value ?: "",
                        groupMembers = null
                    )
                )) {
                    is Left -> errors.postValue(response.value)
                    is Right -> _editGroupState.value = GroupEditState.EditFinished
                }
            }
            progress.postValue(--counter)
        }
    }
}
