/*
 * Stores each emitted notification settings value on the fragment, so later reads of
 * notificationSettings see the most recent emission rather than updating any view.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import kotlinx.coroutines.flow.FlowCollector

import valsania.organizer.pro.data.models.event.EventNotifications

class NotificationsEmitter(private val outer: NotificationsCollector) : FlowCollector<EventNotifications> {
    override suspend fun emit(value: EventNotifications) {
        outer.outer.fragment.notificationSettings = value
    }
}
