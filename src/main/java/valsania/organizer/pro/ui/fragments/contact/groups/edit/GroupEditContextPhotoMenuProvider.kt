/*
 * Builds the photo source dialog for the group edit screen. Its callback gets the chosen
 * CameraState and starts the image picker, with the fragment as the target. Camera and gallery
 * differ only in the request code and the last flag.
 */
package valsania.organizer.pro.ui.fragments.contact.groups.edit

import valsania.organizer.pro.providers.Const
import valsania.organizer.pro.providers.extensions.imagePicker
import valsania.organizer.pro.ui.dialogFragmetns.CameraState
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog

internal class GroupEditContextPhotoMenuProvider(
    private val fragment: GroupEditFragment
) : () -> ContextPhotoMenuDialog {

    override fun invoke(): ContextPhotoMenuDialog =
        ContextPhotoMenuDialog { camera: CameraState ->
            fragment.requireContext().imagePicker(
                fragment,
                // request code: camera / gallery
                when (camera) {
                    // Neither when expression has an else branch, so they compile only while
                    // CameraState has just these two cases; a new case needs both branches
                    // updated.
                    CameraState.CameraSelected -> Const.REQUEST_CODE_CAMERA
                    CameraState.GallerySelected -> Const.REQUEST_CODE_GALLERY
                },
                true,
                when (camera) {
                    // The camera choice passes false as the last flag and the gallery choice
                    // passes true, while the third argument is true for both.
                    CameraState.CameraSelected -> false
                    CameraState.GallerySelected -> true
                }
            )
        }
}
