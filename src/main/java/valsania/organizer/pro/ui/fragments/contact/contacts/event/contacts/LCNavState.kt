/*
 * Six singleton states, NeutralState among them; sealing lets a when over LCNavState cover every
 * case without an else.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

sealed class LCNavState {
    object NeutralState : LCNavState()
    object LCStartState : LCNavState()
    object LCAddGroupContacts : LCNavState()
    object LCEditEventContacts : LCNavState()
    object LCRoleEventContacts : LCNavState()
    object LCAddEventContacts : LCNavState()
}
