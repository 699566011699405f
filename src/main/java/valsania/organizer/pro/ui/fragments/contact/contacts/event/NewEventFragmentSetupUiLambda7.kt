package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

internal class NewEventFragmentSetupUiLambda7(
    private val binding: FragmentNewEventBinding,
    private val fragment: NewEventFragment,
    private val headerBinding: ContainerHeaderBlockBinding
) {
    /**
     * Each block runs in its own child coroutine of the receiver scope, so they run concurrently.
     * This function returns without waiting for them, and cancelling the scope stops them all.
     */
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun CoroutineScope.invokeSuspend() {
        launch { setupBlock1(binding.textViewEventNameTitle, binding.textViewListAreaEventTitle) }
        launch { setupBlock2(binding.titleNewEvent, binding.chooseDateRangeTitle) }
        launch { setupBlock3(binding.chooseDateRange, binding.dateRangeSelectedTv) }
        launch { setupBlock4(binding.fragmentNewEventEndDateTimeSelectedTv, binding.fragmentNewEventStartDateTimeSelectedTv) }
        launch { setupBlock5(binding.chooseTimeRangeTitle, binding.timeRangeLl) }
        launch { setupBlock6(headerBinding) }
        launch { setupBlock7(fragment) }
        launch { setupBlock8(fragment) }
        // This keeps collecting for as long as the scope is active. It applies every emitted
        // notification setting to the UI in the order it arrives.
        launch {
            fragment.createEventVM.notificationSettings.collect { notifications ->
                setupNotifications(notifications)
            }
        }
    }
}
