/*
 * Starts every collector of the new-event form, each in its own child coroutine of the caller's
 * scope, so they run concurrently and none blocks another. The date, time, without-end, event and
 * notification collectors receive the launcher itself to reach its binding and fragment, while the
 * name and description collectors get those two directly.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.databinding.ContainerHeaderBlockBinding
import valsania.organizer.pro.databinding.FragmentNewEventBinding

class EventFormLauncher(
    val binding: FragmentNewEventBinding,
    val fragment: NewEventFragment,
    private val headerBinding: ContainerHeaderBlockBinding
) {
    @Suppress("SuspendFunctionOnCoroutineScope")
    suspend fun CoroutineScope.launchCollectors() {
        launch { StartDateCollector(this@EventFormLauncher).collect() }
        launch { StartTimeCollector(this@EventFormLauncher).collect() }
        launch { EndDateCollector(this@EventFormLauncher).collect() }
        launch { EndTimeCollector(this@EventFormLauncher).collect() }
        launch { WithoutEndCollector(this@EventFormLauncher).collect() }
        launch { EventNameCollector(fragment, binding).collectEventName() }
        launch { EventDescriptionCollector(fragment, binding).collectEventDescription() }
        launch { EventCollector(this@EventFormLauncher).collect() }
        // This keeps collecting for as long as the scope is active. It hands every emitted
        // notification setting to the fragment in the order it arrives.
        launch {
            NotificationsCollector(this@EventFormLauncher).collect()
        }
    }
}
