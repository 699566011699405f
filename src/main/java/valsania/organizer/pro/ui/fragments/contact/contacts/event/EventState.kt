/*
 * Three singleton states: neutral, event deleted and event role changed.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

sealed class EventState {
    object EventNeutral : EventState()
    object EventDeleted : EventState()
    object EventRoleChanged : EventState()
}
