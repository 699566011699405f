/*
 * Two singleton markers distinguishing an event's start date from end date.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

sealed class EventDateTime {
    object StartEventDate : EventDateTime()
    object EndEventDate : EventDateTime()
}
