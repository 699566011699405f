/*
 * Holds the comments screen state: a progress count and errors as LiveData, and a comment list as
 * a StateFlow that starts empty. Work starts from init in viewModelScope, so it runs when the
 * provider first creates the instance and is cancelled when the view model is cleared.
 */
package valsania.organizer.pro.ui.fragments.journal.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.UserRepository

class JournalCommentsViewModel @Inject constructor(
    userRepository: UserRepository,
    private val dbRepository: DatabaseRepository
) : ViewModel() {
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    /**
     * Running count of pending fetches; each fetch raises it before its work and lowers it after,
     * for example 0 to 1 and back to 0, posting each value.
     */
    private var counter = 0

    private val _comments = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Read-only view of the list, so only this class can emit new lists.
     */
    val watchComments: StateFlow<List<Any>> get() = _comments

    private fun onFetchComments() {
        viewModelScope.launch {

            counter++
            progress.postValue(counter)
            counter--
            progress.postValue(counter)
        }
    }

    init {
        onFetchComments()
        viewModelScope.launch {
            launch {  }
        }
    }
}
