/*
 * Fills one contact row from a GDContactsElement and wires its taps: a tap on the row reports the
 * whole Participants entity, while the call button reports only the phone number, which may be
 * null.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.CellContactItemBinding
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.showImage

class GDContactsItemHolder(
    v: View,
    val onClick: (contact: Participants) -> Unit,
    val onClickDial: (phone: String?) -> Unit,
) : BaseHolder<GDContactsElement>(v) {

    override fun bindModel(item: GDContactsElement) {
        super.bindModel(item)
        val bind = CellContactItemBinding.bind(itemView)

        if (item is GDContactsElement.ContactsItem) {
            with(bind) {
                // A null, empty or blank avatar falls back to the ic_contact_max drawable; any
                // other avatar string is passed to showImage as is.
                contactAvatar.showImage( (if (item.contact.avatar?.isBlank() != false) R.drawable.ic_contact_max else item.contact.avatar) ?: R.drawable.ic_contact_max )
                contactName.text = (item.contact.fullName?: "")
                // Falls back to the raw number when it cannot be formatted
                contactPhone.text = item.contact.phoneNumber?.let { formatPhoneNumber(it, root.context, false) ?: it }
                // The listeners are set again on each bind, so a recycled row reports its current
                // contact rather than an earlier one.
                callButton.setOnClickListener {
                    onClickDial(item.contact.phoneNumber)
                }
                root.setOnClickListener {
                    onClick(item.contact)
                }
            }
        }
    }

}
