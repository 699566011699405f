/*
 * Bottom menu dialog that asks where a photo should come from and reports the answer as a
 * CameraState through onCameraListener. The camera row and the gallery row each call the listener
 * with their state and then cancel the dialog. The cancel row closes the dialog without calling
 * the listener.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import valsania.organizer.pro.R

/**
 * The no-argument constructor passes a listener that ignores the result.
 */
class ContextPhotoMenuDialog @Inject constructor(private val onCameraListener: (result: CameraState) -> Unit) :
    BaseDialogFragment() {
    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({})

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val view = inflater.inflate(R.layout.dialog_context_camera_menu, container, false)

        with(view) {
            findViewById<ConstraintLayout>(R.id.tv_camera).setOnClickListener {
                onCameraListener(CameraState.CameraSelected)
                dialog?.cancel()
            }
            findViewById<ConstraintLayout>(R.id.tv_gallery).setOnClickListener {
                onCameraListener(CameraState.GallerySelected)
                dialog?.cancel()
            }
            // Cancel closes the dialog without calling onCameraListener, so the caller receives no
            // CameraState when the user dismisses the menu.
            findViewById<TextView>(R.id.cancelTV).setOnClickListener {
                dialog?.cancel()
            }
        }

        return view
    }
}
