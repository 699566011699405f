/*
 * Holds the journal calls state: a progress counter published as LiveData, an errors LiveData, and
 * a calls list exposed read-only as a StateFlow. A fetch starts from init, so it runs once per
 * ViewModel instance.
 */
package valsania.organizer.pro.ui.fragments.journal.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.UserRepository

class JournalCallsViewModel @Inject constructor(
    userRepository: UserRepository,
    private val dbRepository: DatabaseRepository
) :
    ViewModel() {

    /**
     * Counts fetches in progress. onFetchCalls raises it before its work and lowers it after, so
     * progress reads zero when idle.
     */
    private var counter = 0

    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()

    private val _calls =
        MutableStateFlow<List<Any>>(emptyList())
    val watchCalls: StateFlow<List<Any>>
        get() = _calls

    init {
        onFetchCalls()

        viewModelScope.launch {
            launch {
            }
        }
    }

    private fun onFetchCalls() {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)

            counter--
            progress.postValue(counter)
        }
    }
}
