/*
 * Collects two UI state streams while the fragment's lifecycle lasts. Save button state is applied
 * to the header block, and navigation state events are handled against the list layout.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentCommonListBinding
import valsania.organizer.pro.databinding.SearchViewBarBinding

// Шаг с заполнение состояний UI

 internal fun ListContactsFragment.collectUiStates(
    headerBinding: ContainerHeaderBlockBinding,
    binding: FragmentCommonListBinding,
    bindSearch: SearchViewBarBinding
) {
    // Two child coroutines let both collections run at once, and both stop when lifecycleScope is
    // cancelled.
    lifecycleScope.launch {
        launch {
            listContactsVM.watchSaveButtonState.collect {
                saveButtonState(headerBinding, it)
            }
        }
        launch {
            stateListContactsVM.watchNavStateEvent.collect {
                onNavStateListener(binding, it)
            }
        }
    }
}
