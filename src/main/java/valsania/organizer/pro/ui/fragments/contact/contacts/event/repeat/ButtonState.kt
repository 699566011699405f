/*
 * Two singleton states, for pressed and unpressed.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.repeat

sealed class ButtonState {
    object PressedState : ButtonState()
    object UnPressedState : ButtonState()
}
