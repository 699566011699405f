/*
 * A closed set of four singleton navigation states, used by GroupsStateVM.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.groups

sealed class LGNavState {
    object NeutralState : LGNavState()
    object LGStarted : LGNavState()
    object LGFinished : LGNavState()
    object LGFromAdd : LGNavState()
}
