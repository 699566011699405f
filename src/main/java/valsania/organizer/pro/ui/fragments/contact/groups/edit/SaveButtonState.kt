/*
 * Three fixed states of the save button, so a `when` over them can be exhaustive.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

sealed class SaveButtonState {
    object EmptyParticipants : SaveButtonState()
    object PositiveState : SaveButtonState()
    object NeutralState : SaveButtonState()
}
