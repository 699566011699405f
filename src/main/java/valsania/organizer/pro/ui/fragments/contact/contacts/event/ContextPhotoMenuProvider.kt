/*
 * Function object that builds a fresh photo context menu dialog on each call, wiring its choice
 * listener back to this provider's fragment.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER")
class ContextPhotoMenuProvider(val fragment: NewEventFragment) : () -> ContextPhotoMenuDialog {
    override fun invoke(): ContextPhotoMenuDialog {
        return ContextPhotoMenuDialog(ContextPhotoCameraListener(this))
    }
}
