/*
 * Singleton outcomes the photo menu reports: camera chosen or gallery chosen.
 */
package valsania.organizer.pro.ui.dialogFragmetns

sealed class CameraState {
    object CameraSelected : CameraState()
    object GallerySelected : CameraState()
}
