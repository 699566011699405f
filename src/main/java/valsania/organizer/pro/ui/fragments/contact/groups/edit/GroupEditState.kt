/*
 * Three fixed stages of a group edit, so a `when` over them can be exhaustive.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

sealed class GroupEditState {
    object EditStarted : GroupEditState()
    object EditFinished : GroupEditState()
    object Error : GroupEditState()
}
