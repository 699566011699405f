package valsania.organizer.pro.ui.fragments.contact.groups.detailed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.Groups

class GroupDetailedVM @Inject constructor(
    private val dbRepository: DatabaseRepository
) :
    ViewModel() {
    private var counter = 0
    private var groupId = 0

    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    /**
     * Null until a watched flow first emits.
     */
    private val _group = MutableStateFlow<Groups?>(null)
    fun getWatchGroup(): StateFlow<Groups?> = _group

    init {
        // This runs at construction, while groupId is still 0, so this watch is on group 0.
        viewModelScope.launch {
            launch {
                dbRepository.watchGroup(groupId).collect { group ->
                    _group.value = group
                }
            }
        }
    }

    fun fetchGroupInfo(groupId: Int) {
        viewModelScope.launch {
            // Counts fetches in progress; two overlapping calls post 2.
            counter++
            progress.postValue(counter)
            this@GroupDetailedVM.groupId = groupId

            dbRepository.watchGroup(groupId).collect { group ->
                _group.value = group
            }

            // Reached only after the flow from watchGroup completes, or never if the scope is
            // cancelled first, so progress stays raised while collection runs.
            counter--
            progress.postValue(counter)
        }
    }
}
