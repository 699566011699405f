/*
 * Fixed set of states, each a data-less singleton compared by identity.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

/**
 * Sealed, so a when over these cases can be exhaustive.
 */
sealed class ListContactsState {
    object NeutralState : ListContactsState()
    object ListContactsStarted : ListContactsState()
    object ListContactsFinished : ListContactsState()
    object ListContactsEventNew : ListContactsState()
    object ListContactsEventEdit : ListContactsState()
    object ListContactsGroupFinished : ListContactsState()
    object ListContactsEventFinished : ListContactsState()
    object ListContactsAdd : ListContactsState()
}
