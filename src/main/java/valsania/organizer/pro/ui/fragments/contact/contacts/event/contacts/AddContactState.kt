/*
 * Lists five fixed singleton states for adding contacts; because the class is sealed, a when on
 * them needs no else branch.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

sealed class AddContactState {
    object AddGroupContacts : AddContactState()
    object AddEventContacts : AddContactState()
    object AddRoleContacts : AddContactState()
    object AddContactStarted : AddContactState()
    object AddContactFinished : AddContactState()
}
