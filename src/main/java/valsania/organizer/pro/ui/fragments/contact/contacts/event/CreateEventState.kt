/*
 * Three states an event creation can report: started, finished or error.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

sealed class CreateEventState {
    object CreateStarted : CreateEventState()
    object CreateFinished : CreateEventState()
    object Error : CreateEventState()
}
