/*
 * Bottom menu dialog that looks up its rows by id in the inflated layout and gives each row a
 * click listener. The share row calls shareAppLink from SettingsFragment's companion object, and
 * the cancel row closes the dialog.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import javax.inject.Inject

import valsania.organizer.pro.R
import valsania.organizer.pro.providers.utility.Utility
import valsania.organizer.pro.ui.fragments.settings.SettingsFragment.Companion.shareAppLink

/**
 * utils is nullable because the no-argument constructor passes null.
 */
class ContextMenuDialog @Inject constructor(var utils: Utility?) : BaseDialogFragment() {
    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this(null)

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val v = inflater.inflate(R.layout.dialog_context_menu, container, false)

        with(v) {
            v.findViewById<TextView>(R.id.tvQuestion).setOnClickListener {
            }

            v.findViewById<TextView>(R.id.tvAboutApp).setOnClickListener {
            }

            v.findViewById<TextView>(R.id.tvShareApp).setOnClickListener {
                // shareAppLink comes from a companion import, so no SettingsFragment instance is
                // needed, and this row does not close the dialog.
                shareAppLink()
            }

            v.findViewById<TextView>(R.id.cancelTV).setOnClickListener {
                dialog?.cancel()
            }
        }

        return v
    }
}
