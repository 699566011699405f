/*
 * Shows the view model's start and end time flows in the daily filter's start and end time views.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerFiltersDailyBinding

internal  class TimeFlowsCollector(
    private val binding: ContainerFiltersDailyBinding,
    private val fragment: NewEventFragment,
) {
    /**
     * Each flow runs in its own child coroutine of the receiver scope, because one collect call
     * would suspend and block the other. The function returns once both coroutines are launched,
     * and cancelling the scope stops both.
     */
    suspend fun CoroutineScope.collectTimes() {
        launch {
            fragment.createEventVM.startTime.collect {
                binding.dailyStartTimeTV.setText(it)
            }
        }
        launch {
            fragment.createEventVM.endTime.collect {
                binding.dailyEndTimeTV.setText(it)
            }
        }
    }
}
