/*
 * Holds two pieces of screen state, a LGNavState and a DBState, each in a private MutableStateFlow
 * exposed read-only. Callers push new values through the two setters, and collectors always see
 * the latest value.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts.DBState

class GroupsStateVM @Inject constructor() : ViewModel() {

    /**
     * Both flows start in NeutralState so a collector gets a value at once; setting the same
     * object again emits nothing new.
     */
    private val _stateNavEvent = MutableStateFlow<LGNavState>(LGNavState.NeutralState)
    private val _dropState = MutableStateFlow<DBState>(DBState.NeutralState)

    val watchNavStateEvent: StateFlow<LGNavState>
        get() = _stateNavEvent

    val watchDBState: StateFlow<DBState>
        get() = _dropState

    fun onSetNavEventState(eventState: LGNavState) {
        _stateNavEvent.value = eventState
    }

    fun onSetDropState(state: DBState) {
        _dropState.value = state
    }

}
