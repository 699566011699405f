/*
 * Three singleton states: a neutral value plus started and finished markers.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups

sealed class ListGroupsState {
    object NeutralState : ListGroupsState()
    object ListGroupsStarted : ListGroupsState()
    object ListGroupsFinished : ListGroupsState()
}
