/*
 * Bottom-positioned dialog that lets the user pick one of three roles and reports the pick as a
 * Role ordinal through onRoleSelected. When the dialog opens, the radio button whose roleName
 * matches currentRole is checked. Each button's click listener stores its ordinal in a local
 * variable. OK forwards that variable and Cancel forwards -1, and either button then cancels the
 * dialog.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import javax.inject.Inject

import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.Role
import valsania.organizer.pro.databinding.DialogChangeRoleBinding

class ChangeRoleDialog @Inject constructor(
    val onRoleSelected: (role: Int) -> Unit,
    private val currentRole: String
) : BaseDialogFragment() {
    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({}, "")

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val view = inflater.inflate(R.layout.dialog_change_role, container, false)
        val binding = DialogChangeRoleBinding.bind(view)
        // -1 means no role was picked
        var role = -1
        with(binding) {
            ok.text = getString(R.string.dialog_change_role_commit_button)
            cancel.text = getString(R.string.message_dialog_cancel_button)
            // Click listeners, not check-change listeners, update role, so only a user tap sets
            // it; the isChecked assignments below leave role at -1.
            creatorRB.setOnClickListener {
                if (creatorRB.isChecked) {
                    role = Role.CREATOR.ordinal
                }
            }
            adminRB.setOnClickListener {
                if (adminRB.isChecked) {
                    role = Role.ADMIN.ordinal
                }
            }
            participantRB.setOnClickListener {
                if (participantRB.isChecked) {
                    role = Role.PARTICIPANT.ordinal
                }
            }
            // A currentRole that matches none of the three roleNames leaves every button
            // unchecked.
            when (currentRole) {
                Role.CREATOR.roleName -> {
                    creatorRB.isChecked = true
                }
                Role.ADMIN.roleName -> {
                    binding.adminRB.isChecked = true
                }
                Role.PARTICIPANT.roleName -> {
                    participantRB.isChecked = true
                }
            }

            // If the user never taps a button, role is still -1 here even with a preselected
            // button, so the callback gets the same -1 that Cancel sends.
            ok.setOnClickListener {
                onRoleSelected(role)
                dialog?.cancel()
            }
            cancel.setOnClickListener {
                // Cancel reports -1 and unchecks the group whatever was tapped before.
                onRoleSelected(-1)
                view.findViewById<RadioGroup>(R.id.radio_group).clearCheck()
                dialog?.cancel()
            }
        }

        return view
    }

}
