/*
 * Builds the time picker for the group edit screen and sends the picked time to the view model.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog

class GroupEditTimeDialogProvider(
    private val fragment: GroupEditFragment
) : Function0<TimeDialog> {
    /**
     * Each invoke builds a new dialog, and the callback reads fragment.filter when it runs, not
     * when the dialog is built.
     */
    override fun invoke(): TimeDialog = TimeDialog {
        fragment.groupEditViewModel.onTimeSelected(it, fragment.filter)
    }
}
