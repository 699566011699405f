/*
 * Closed set of save-button states for the new-event form: three empty-field cases plus positive
 * and neutral.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

sealed class SaveButtonState {
    object EmptyEventName : SaveButtonState()
    object EmptyStartDate : SaveButtonState()
    object EmptyEndDate : SaveButtonState()
    object PositiveState : SaveButtonState()
    object NeutralState : SaveButtonState()
}
