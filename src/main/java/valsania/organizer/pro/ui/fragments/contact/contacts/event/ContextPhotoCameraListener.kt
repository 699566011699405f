/*
 * Handles the user's choice from the photo context menu by opening the image picker on the
 * provider's fragment for a profile image. The request code and gallery flag are chosen per
 * CameraState.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.event

import valsania.organizer.pro.providers.extensions.imagePicker
import valsania.organizer.pro.ui.dialogFragmetns.CameraState

internal class ContextPhotoCameraListener(
    private val provider: ContextPhotoMenuProvider
) : (CameraState) -> Unit {
    override fun invoke(camera: CameraState) {
        imagePicker(
            provider.fragment.requireContext(),
            fragment = provider.fragment,
            // request codes for the camera and gallery picks
            requestCode = when (camera) {
                CameraState.CameraSelected -> 148
                CameraState.GallerySelected -> 146
            },
            isProfile = true,
            isGallery = when (camera) {
                // Both whens are argument values, so each must cover every CameraState case.
                CameraState.CameraSelected -> false
                CameraState.GallerySelected -> true
            }
        )
    }
}
