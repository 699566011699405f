/*
 * Shows a bottom-positioned date and time picker and passes the chosen values to two callbacks
 * when the set button is pressed. The date string is built from the picker's day, one-based month
 * and year, then run through parseDate and formattedDate. The time is a zero-padded 24-hour
 * hours:minutes string. Both values live in local variables that the picker listeners overwrite,
 * so only the latest choice is reported. The cancel button closes the dialog without calling
 * either callback.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import java.util.Calendar
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.extensions.formattedDate
import valsania.organizer.pro.providers.extensions.parseDate

class DateTimeDialog @Inject constructor(
    val onDateSelected: (date: String) -> Unit,
    val onTimeSelected: (date: String) -> Unit
) : BaseDialogFragment() {

    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({}, {})

    override val blackoutBackground = true
    override val dialogPositionBottom = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
        val view = inflater.inflate(R.layout.dialog_date_time, container, false)

        val today = Calendar.getInstance()

        // Seeded from the picker's starting state, so pressing set without touching the picker
        // still yields a date. DatePicker months are zero-based, so day 5 with month index 2
        // becomes "5.3.<year>".
        var date =
            formattedDate("${view.findViewById<DatePicker>(R.id.datePicker).dayOfMonth}.${view.findViewById<DatePicker>(R.id.datePicker).month + 1}.${view.findViewById<DatePicker>(R.id.datePicker).year}".parseDate())

        // setOnDateChangedListener exists only from API 26. Older versions register the listener
        // through init, which also moves the picker to today's date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.findViewById<DatePicker>(R.id.datePicker).setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                date = formattedDate("$dayOfMonth.${monthOfYear + 1}.$year".parseDate())
            }
        } else {
            view.findViewById<DatePicker>(R.id.datePicker).init(
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
            ) { _, year, month, dayOfMonth ->
                date = formattedDate("$dayOfMonth.${month + 1}.$year".parseDate())
            }
        }

        view.findViewById<TimePicker>(R.id.timePicker).setIs24HourView(true)

        // %02d pads each part, so hour 9 and minute 5 give "09:05".
        var time = String.format(
            "%02d:%02d",
            view.findViewById<TimePicker>(R.id.timePicker).hour,
            view.findViewById<TimePicker>(R.id.timePicker).minute
        )

        view.findViewById<TimePicker>(R.id.timePicker).setOnTimeChangedListener { _, hour, minute ->
            time = String.format("%02d:%02d", hour, minute)
        }

        // The date callback runs before the time callback, and the dialog is cancelled only after
        // both return.
        view.findViewById<TextView>(R.id.setTV).setOnClickListener {
            onDateSelected(date)
            onTimeSelected(time)
            dialog?.cancel()
        }

        view.findViewById<TextView>(R.id.cancelTV).setOnClickListener {
            dialog?.cancel()
        }

        return view
    }
}
