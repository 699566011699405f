/*
 * Exposes one group's database row as a StateFlow that follows a requested id, along with a
 * LiveData count of fetches in progress. fetchGroupInfo switches the id for the watch in init and
 * also reads the first row itself.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.detailed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.Groups

class GroupDetailedVM @Inject constructor(
    private val dbRepository: DatabaseRepository
) :
    ViewModel() {
    /**
     * Counts fetches in flight and is posted to progress; for example, two overlapping fetches
     * post 1, then 2, then 1, then 0.
     */
    private var counter = 0
    private var groupId = 0
    /**
     * Starts at 0, so the watch collects watchGroup(0) until the first fetch.
     */
    private val _groupId = MutableStateFlow(0)

    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    private val _group = MutableStateFlow<Groups?>(null)
    fun getWatchGroup(): StateFlow<Groups?> = _group

    init {
        // Watches the group whose id fetchGroupInfo was given, switching when the id changes.
        viewModelScope.launch {
            launch {
                _groupId.flatMapLatest { dbRepository.watchGroup(it) }.collect { group ->
                    _group.value = group
                }
            }
        }
    }

    fun fetchGroupInfo(groupId: Int) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            this@GroupDetailedVM.groupId = groupId
            // Setting this restarts the watch and marks this fetch as current; the check below
            // discards the read if a later call has replaced the id.
            _groupId.value = groupId

            // The first row read ends the fetch; later changes reach _group through the watch
            // in init.
            dbRepository.watchGroup(groupId).first().let { group ->
                if (_groupId.value == groupId) _group.value = group
            }

            counter--
            progress.postValue(counter)
        }
    }
}
