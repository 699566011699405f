/*
 * Supplies dialog objects to Dagger by passing each provider's parameters straight into one dialog
 * constructor and returning the new instance. The callbacks, data models, current role text and
 * Utility are not created here. Each must already be bound in the component graph that installs
 * this module, or Dagger reports a missing binding at compile time. No method carries a scope
 * annotation, so every injection request builds a fresh dialog.
 */
package valsania.organizer.pro.di.modules.dialogFragments

import dagger.Module
import dagger.Provides
import valsania.organizer.pro.data.models.dialog.DialogContactModel
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.dialog.InputDialogModel
import valsania.organizer.pro.providers.utility.Utility
import valsania.organizer.pro.ui.dialogFragmetns.CameraState
import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleDialog
import valsania.organizer.pro.ui.dialogFragmetns.ChangeRoleMessageDialog
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.DateTimeDialog
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog
import valsania.organizer.pro.ui.dialogFragmetns.MessageInputDialog
import valsania.organizer.pro.ui.dialogFragmetns.TimeDialog

@Module
class DialogFragmentsModule {

    /**
     * The two click handlers go into the constructor in order, positive then negative, with the
     * model last.
     */
    @Provides
    fun provideMessageDialog(
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        data: DialogModel
    ) = MessageDialog(onPositiveButtonClick, onNegativeButtonClick, data)

    @Provides
    fun provideMessageInputDialog(
        onPositiveButtonClick: (name: String?, newValue: String?) -> Unit,
        onNegativeButtonClick: () -> Unit,
        data: InputDialogModel
    ) = MessageInputDialog(onPositiveButtonClick, onNegativeButtonClick, data)

    /**
     * Unlike the other providers, this one takes no callback, and the dialog receives only
     * Utility.
     */
    @Provides
    fun provideDialogContextMenu(utility: Utility) = ContextMenuDialog(utility)

    @Provides
    fun providePhotoDialogContextMenu(onCameraListener: (type: CameraState) -> Unit) =
        ContextPhotoMenuDialog(onCameraListener)

    @Provides
    fun provideDateTimeDialog(
        onDateSelected: (result: String) -> Unit,
        onTimeSelected: (result: String) -> Unit
    ) = DateTimeDialog(onDateSelected, onTimeSelected)

    @Provides
    fun provideTimeDialog(
        onTimeSelected: (result: String) -> Unit
    ) = TimeDialog(onTimeSelected)

    /**
     * currentRole arrives as a String, while the callback reports the chosen role as an Int.
     */
    @Provides
    fun provideChangeRoleDialog(
        onRoleSelected: (result: Int) -> Unit,
        currentRole: String
    ) = ChangeRoleDialog(onRoleSelected, currentRole)

    @Provides
    fun provideChangeRoleMessageDialog(
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        data: DialogContactModel
    ) = ChangeRoleMessageDialog(onPositiveButtonClick, onNegativeButtonClick, data)
}
