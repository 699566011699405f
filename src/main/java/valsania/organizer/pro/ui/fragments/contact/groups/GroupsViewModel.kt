/*
 * Keeps the data for a contact-groups screen. It fetches the user's groups from the backend and
 * writes them into the local database. It mirrors the database's groups and event groups into
 * state flows that the UI observes. The UI builds a list of selected group IDs with the add and
 * remove calls, then updateEventGroups stores them as event-group rows and marks the list state
 * finished on success. A shared counter, posted to progress, tracks running requests, and failures
 * go to errors.
 */
package valsania.organizer.pro.ui.fragments.contact.groups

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
import valsania.organizer.pro.data.models.groups.GroupsModel
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.GroupsRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.ui.fragments.contact.contacts.event.groups.ListGroupsState

class GroupsViewModel @Inject constructor(
    userRepository: UserRepository,
    private val groupsRepository: GroupsRepository,
    private val dbRepository: DatabaseRepository
) :
    ViewModel() {
    /**
     * Counts the loads still running, raised at each start and lowered at each end, so 0 means
     * idle; a fetch and a save that overlap post 1, 2, 1, 0.
     */
    val progress: MutableLiveData<Int> = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    private var counter = 0
    /**
     * Falls back to 0 when no user ID is stored, and that value is written into every cached
     * group.
     */
    private val userId = userRepository.getUserId() ?: 0

    // Группы в БД
    private val _groups = MutableStateFlow<List<Groups>>(emptyList())
    val watchGroups: StateFlow<List<Groups>>
        get() = _groups

    // Ид групп для участия в мероприятии
    private val _groupsIDs = MutableStateFlow<MutableList<Int>>(mutableListOf())
    /**
     * The add and remove calls change this list in place, so the flow never gets a new value and
     * collectors get no emission; the change shows only to code that reads value.
     */
    val watchGroupIDs: StateFlow<List<Int>>
        get() = _groupsIDs

    // Состояние
    private val _listGroupsState =
        MutableStateFlow<ListGroupsState>(ListGroupsState.ListGroupsStarted)
    val watchListGroupsState: StateFlow<ListGroupsState>
        get() = _listGroupsState

    // Группы мероприятия в БД
    private val _eventGroups = MutableStateFlow<List<EventGroups>>(mutableListOf())
    val watchEventGroups: StateFlow<List<EventGroups>>
        get() = _eventGroups

    // Состояние кнопки сохранить/сбросить
    private val _saveButtonState = MutableStateFlow(false)
    val watchSaveButtonState: StateFlow<Boolean>
        get() = _saveButtonState

    init {
        // Загрузка групп с бэкенда
        onFetchGroups()

        // Each collect suspends until its flow ends, so each runs in its own child coroutine; in
        // sequence the second would never start.
        viewModelScope.launch {
            launch {
                dbRepository.watchGroups().collect { _groups.value = it }
            }
            launch {
                dbRepository.watchEventGroups().collect { _eventGroups.value = it }
            }
        }
    }

    fun onSetSaveButtonState(isEnabled: Boolean) {
        _saveButtonState.value = isEnabled
    }

    fun onAddGroupID(id: Int) {
        _groupsIDs.value.add(id)
    }

    fun onRemoveGroupID(id: Int) {
        // Only the first matching ID is removed, so an ID added twice needs two calls.
        _groupsIDs.value.remove(_groupsIDs.value.find { it == id })
    }

    fun onFetchGroups() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            when (val r = groupsRepository.getUserGroups()) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    // The fetched groups reach the UI only through the database watch started in
                    // init, not directly.
                    updateGroups(r.value.data)
                }
            }
            // Lowered after either branch, so failures do not leave progress raised.
            counter--
            progress.postValue(counter)
        }
    }

    fun updateEventGroups() {
        viewModelScope.launch {
            // The work runs on the main thread in GlobalScope, so it keeps going even if the
            // ViewModel is cleared.
            GlobalScope.launch(Dispatchers.Main) {
                counter++
                progress.postValue(counter)
                // The selected IDs are read when the call runs, and each one becomes one row; IDs
                // [3, 7] give two EventGroups.
                val list = watchGroupIDs.value.map { EventGroups(it) }
                when (val result = dbRepository.updateEventGroups(list)) {
                    is Left -> { errors.postValue(result.value) }
                    is Right -> { _listGroupsState.value = ListGroupsState.ListGroupsFinished }
                }
                counter--
                progress.postValue(counter)
            }
        }
    }

    fun onDropEventGroups() {
        viewModelScope.launch {
            dbRepository.dropEventGroups()
        }
    }

    fun onRemoveEventGroup(groupId: Int) {
        viewModelScope.launch {
            dbRepository.removeGroup(EventGroups(groupId))
        }
    }

    fun getEventGroups() {
        viewModelScope.launch {
            dbRepository.watchEventGroups()
        }
    }

    private suspend fun updateGroups(groups: List<GroupsModel>) {
        // Turns each backend model into a Groups row tagged with this userId, then stores the
        // whole list in one call and reports only a failure.
        val list = groups.map {
            Groups(
                groupId = it.id,
                userId = userId,
                groupName = it.groupName,
                filterId = it.filterId,
                type = it.type,
                avatarUrl = it.avatar_url,
                groupMembers = it.groupMembers,
                isDefault = it.isDefault
            )
        }
        when (val result = dbRepository.updateGroups(list)) {
            is Left -> errors.postValue(result.value)
            is Right -> Unit
        }
    }
}
