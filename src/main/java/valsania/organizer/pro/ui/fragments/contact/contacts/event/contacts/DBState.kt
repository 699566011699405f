/*
 * Three singleton states; sealing lets a when over DBState cover every case.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

sealed class DBState {
    object NeutralState : DBState()
    object DropState : DBState()
    object NotDropState : DBState()
}
