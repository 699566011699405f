package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.filterNotNull

class NotificationsCollector(val outer: EventFormLauncher) {
    suspend fun collect() {
        // Like the other collectors, this suspends its caller until notificationSettings completes.
        outer.fragment.createEventVM.notificationSettings.filterNotNull().collect(NotificationsEmitter(this))
    }
}
