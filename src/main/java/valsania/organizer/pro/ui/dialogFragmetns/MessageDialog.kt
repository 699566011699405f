/*
 * Shows a bottom-positioned message dialog whose title, message, button labels and button
 * visibility all come from a DialogModel. Each button runs its own callback and then cancels the
 * dialog. Because of that order, the callback runs while the dialog is still showing. The binding
 * wraps the view that was already inflated, so the returned view and the bound widgets are the
 * same objects.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.databinding.MessageDialogBinding

class MessageDialog @Inject constructor(
    private val onPositiveButtonClick: () -> Unit,
    private val onNegativeButtonClick: () -> Unit,
    val data: DialogModel
) : BaseDialogFragment() {

    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({}, {}, DialogModel("", "", "", "", false, false))

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val view = inflater.inflate(R.layout.message_dialog, container, false)
        val binding = MessageDialogBinding.bind(view)

        // The positive callback runs before cancel, so any exception it throws leaves the dialog
        // open.
        binding.ok.setOnClickListener {
            onPositiveButtonClick.invoke()
            dialog?.cancel()
        }

        binding.cancel.setOnClickListener {
            onNegativeButtonClick.invoke()
            dialog?.cancel()
        }

        binding.apply {
            titleDialog.text = data.title
            subtitleDialog.text = data.message

            ok.text = data.okText
            cancel.text = data.cancelText

            // GONE rather than INVISIBLE, so a disabled button takes no space and the other button
            // is laid out as if it stood alone.
            ok.visibility = if (data.enableOk) View.VISIBLE else View.GONE
            cancel.visibility = if (data.enableCancel) View.VISIBLE else View.GONE

        }
        return view
    }
}
