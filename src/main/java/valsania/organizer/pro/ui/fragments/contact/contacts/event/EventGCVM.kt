/*
 * Keeps the latest event participants and event groups from the repository in two read-only state
 * flows for the UI. It also forwards drop requests for each of them to the repository in the
 * background.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.EventGroups
import valsania.organizer.pro.db.entity.EventParticipants

class EventGCVM @Inject constructor(
    private val dbRepository: DatabaseRepository
) : ViewModel() {

    /**
     * Both flows start as empty lists, so observers see an empty list until the repository first
     * emits.
     */
    private val _eventParticipants: MutableStateFlow<List<EventParticipants>> = MutableStateFlow(ArrayList())
    private val _eventGroups: MutableStateFlow<List<EventGroups>> = MutableStateFlow(ArrayList())
    val watchEventParticipants: StateFlow<List<EventParticipants>> get() = _eventParticipants
    val watchEventGroups: StateFlow<List<EventGroups>> get() = _eventGroups

    init {
        viewModelScope.launch {
            // Each collect needs its own child launch because collect suspends until its flow
            // ends, so a sequential second collect would wait on the first.
            launch {
                dbRepository.watchEventParticipants().collect {
                    _eventParticipants.value = it
                }
            }
            launch {
                dbRepository.watchEventGroups().collect {
                    _eventGroups.value = it
                }
            }
        }
    }

    fun onDropEventParticipants() {
        // This runs on viewModelScope, so the drop is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            dbRepository.dropEventParticipants()
        }
    }

    fun onDropEventGroups() {
        viewModelScope.launch {
            dbRepository.dropEventGroups()
        }
    }

}
