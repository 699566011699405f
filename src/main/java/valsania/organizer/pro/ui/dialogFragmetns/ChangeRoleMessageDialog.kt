/*
 * Bottom-positioned confirmation dialog that shows a contact's avatar, name and phone under a
 * title and message from a DialogContactModel. OK runs onPositiveButtonClick and Cancel runs
 * onNegativeButtonClick, and each then cancels the dialog. All text and the avatar are filled
 * once, when the view is created.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.dialog.DialogContactModel
import valsania.organizer.pro.databinding.DialogChangeRoleMessageBinding
import valsania.organizer.pro.providers.extensions.showImage

class ChangeRoleMessageDialog @Inject constructor(
    private val onPositiveButtonClick: () -> Unit,
    private val onNegativeButtonClick: () -> Unit,
    val data: DialogContactModel
) : BaseDialogFragment() {
    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({}, {}, DialogContactModel("", "", "", "", null))

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every dialog here gives its window the shared dialog_parent_background drawable before
        // it inflates its layout.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val view = inflater.inflate(R.layout.dialog_change_role_message, container, false)
        val binding = DialogChangeRoleMessageBinding.bind(view)
        with(binding) {
            titleDialog.text = data.dialogTitle
            subtitleDialog.text = data.dialogMessage
            ok.text = getString(R.string.dialog_change_role_contact_creator_commit_button)
            cancel.text = getString(R.string.message_dialog_cancel_button)

            // A non-blank avatar string goes to showImage unchanged, and a blank one is replaced
            // by the ic_contact_max drawable. A null avatar skips let and falls to the run branch,
            // which uses the same drawable.
            data.avatar?.let {
                contactAvatar.showImage(if (it.isNotBlank()) it else R.drawable.ic_contact_max)
            } ?: run { contactAvatar.showImage(R.drawable.ic_contact_max) }

            contactName.text = data.name
            contactPhone.text = data.phone

            ok.setOnClickListener {
                onPositiveButtonClick()
                dialog?.cancel()
            }
            cancel.setOnClickListener {
                onNegativeButtonClick()
                dialog?.cancel()
            }
        }

        return view
    }
}
