/*
 * Binds an editable phone row: it shows the stored number, marks whether it is required, and
 * reports edits, deletes and main-number toggles by row position. Each event reads layoutPosition
 * when it fires, so the callback gets the row's current position rather than its position at bind
 * time.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.PhoneNumberType
import valsania.organizer.pro.databinding.CellContactPhoneItemBinding
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.setupTextEditWatcher

class PhoneNumberListItemHolder constructor(
    v: View,
    val onTextChanged: (String, ImageView, TextView, Int, Boolean) -> Unit,
    val onClickDelete: (Int) -> Unit,
    val onChangeType: (Int) -> Unit
) : BaseHolder<PhoneNumberListElement>(v) {

    override fun bindModel(item: PhoneNumberListElement) {
        super.bindModel(item)

        with(CellContactPhoneItemBinding.bind(this.itemView)) {
            if (item is PhoneNumberListElement.PhoneNumberListItem) {
                val isMainPhone = item.phone.type == PhoneNumberType.MAIN

                // The mask watcher is set up only when the field gains focus. Each change sends
                // the text, the error icon, the label, the row position and whether this is the
                // main number.
                phoneEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        phoneEdit.setupTextEditWatcher("+7 ([000]) [000]-[00]-[00]", 4) {
                            onTextChanged.invoke(it, imageFail, TVphone, this@PhoneNumberListItemHolder.layoutPosition, isMainPhone)
                        }
                    }
                }

                // The main number, or the only one, is marked as required
                val required =
                    if (isMainPhone || (item.size == 1)) {
                        " *"
                    } else {
                        " "
                    }
                TVphone.text = String.format(
                    phoneEdit.context.resources.getString(R.string.phone_number_require_string), required
                )

                // A non-empty number is shown formatted; an empty one is set as it is.
                phoneEdit.setText(
                    if (item.phone.number.isNotEmpty()) {
                        item.phone.number.formatPhoneNumber(phoneEdit.context, false)
                    } else {
                        item.phone.number
                    }
                )

                phoneDefaultType.apply {
                    // The listener is cleared before isChecked is set, so restoring a recycled
                    // row's state does not fire onChangeType.
                    setOnCheckedChangeListener(null)
                    isChecked = isMainPhone
                    setOnCheckedChangeListener { _, _ ->
                        onChangeType.invoke(this@PhoneNumberListItemHolder.layoutPosition)
                    }
                    // INVISIBLE keeps the toggle's space in the row. For example, with size 1 and
                    // a non-MAIN type, the label gets " *" and the toggle is hidden.
                    visibility= if (item.size > 1) View.VISIBLE else View.INVISIBLE
                }

                deleteNumber.apply {
                    // The first row has no delete button, so the first number cannot be removed
                    // through it.
                    visibility= if (this@PhoneNumberListItemHolder.layoutPosition != 0) View.VISIBLE else View.INVISIBLE
                    setOnClickListener {
                        onClickDelete.invoke(this@PhoneNumberListItemHolder.layoutPosition)
                    }
                }
            }
        }
    }

}
