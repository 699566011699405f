/*
 * Builds a fresh ChangeRoleMessageDialog bound to the list fragment on every invocation.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event.contacts

import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleMessageDialog

class ChangeRoleMdProvider(private val fragment: ListContactsFragment) : () -> ChangeRoleMessageDialog {

    /**
     * The first callback runs the fragment's positive-click handler; the second callback does
     * nothing.
     */
    override fun invoke(): ChangeRoleMessageDialog =
        ChangeRoleMessageDialog({ fragment.onPositiveButtonClick() }, { }, fragment.changeRole)

}
