package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import valsania.organizer.pro.R
import javax.inject.Inject

class TimeDialog @Inject constructor(
    // callback which called on user select time call
    val onTimeSelected: (time: String) -> Unit
) : BaseDialogFragment() {

    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({})

    // Init dialog styles
    // need background blackout
    override val blackoutBackground: Boolean = true

    // dialog position
    override val dialogPositionBottom: Boolean = true

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getDialog()?.also { dialog ->
        // use custom background
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
    }.let {
        val view: View = inflater.inflate(R.layout.dialog_time, container, false)
        // 24-hour mode keeps the hour at 0–23, matching the zero-padded string built below.
        view.findViewById<TimePicker>(R.id.timePickerTP).setIs24HourView(true)

        // Seeded from the picker's starting value, so tapping Set without moving the picker still
        // returns a time. For example, 9 and 5 give "09:05".
        var time =
            String.format(
                "%02d:%02d",
                view.findViewById<TimePicker>(R.id.timePickerTP).hour,
                view.findViewById<TimePicker>(R.id.timePickerTP).minute
            )
        // Rebuilds the string on every change, because Set sends this value rather than reading
        // the picker.
        view.findViewById<TimePicker>(R.id.timePickerTP).setOnTimeChangedListener { _, hourOfDay, minute ->
            time =
                String.format("%02d:%02d", hourOfDay, minute)
        }
        view.findViewById<TextView>(R.id.setTV)?.setOnClickListener {
            // callback, user select time
            onTimeSelected(time)
            // close dialog
            getDialog()?.cancel()
        }
        // Cancel closes the dialog without calling onTimeSelected.
        view.findViewById<TextView>(R.id.cancelTV)?.setOnClickListener {
            // user cancel select time
            getDialog()?.cancel()
        }
        // return dialog
        view
    }
}
