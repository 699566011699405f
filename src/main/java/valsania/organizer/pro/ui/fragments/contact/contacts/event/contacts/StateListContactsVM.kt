/*
 * Holds the navigation and DB states as two StateFlows that start neutral; callers write through
 * the setters and observers read the latest value.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StateListContactsVM @Inject constructor() : ViewModel() {
    private val _stateNavEvent = MutableStateFlow<LCNavState>(LCNavState.NeutralState)
    private val _dropState = MutableStateFlow<DBState>(DBState.NeutralState)

    val watchNavStateEvent: StateFlow<LCNavState> = _stateNavEvent
    val watchDBState: StateFlow<DBState> = _dropState

    /**
     * A StateFlow ignores a value equal to its current one, so setting the same state twice
     * notifies collectors only once.
     */
    fun onSetNavEventState(eventState: LCNavState) {
        _stateNavEvent.value = eventState
    }

    fun onSetDropState(state: DBState) {
        _dropState.value = state
    }
}
