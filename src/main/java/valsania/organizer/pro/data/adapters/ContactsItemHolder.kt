/*
 * Fills a plain contact row with avatar, name and formatted phone, and wires the row tap to
 * onClick and the call button to onClickDial. Listeners are replaced on every bind, so a recycled
 * holder acts on its current contact.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.CellContactItemBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.showImage

class ContactsItemHolder (v: View, val onClick: (Contacts) -> Unit, val onClickDial: (String) -> Unit) : BaseHolder<ContactsElement>(v)
{
    override fun bindModel(item: ContactsElement) {
        super.bindModel(item)
        // The binding is recreated from itemView on each bind rather than cached in the holder.
        val binding = CellContactItemBinding.bind(itemView)
        if(item is ContactsElement.ContactsItem)
        {
            val contact = item.contact
            // Blank or missing photo falls back to the placeholder avatar
            binding.contactAvatar.showImage(contact.contactPhoto?.takeIf { it.isNotBlank() } ?: R.drawable.ic_contact_max)
            binding.contactName.text = contact.contactName ?: ""
            // Shows the raw number when formatting fails
            binding.contactPhone.text = contact.contactPhone?.let { it.formatPhoneNumber(itemView.context, false) ?: it }
            // onClickDial gets the raw stored number, not the formatted text. For a contact
            // without a phone, the button does nothing.
            binding.callButton.setOnClickListener { contact.contactPhone?.let(onClickDial) }
            itemView.setOnClickListener { onClick(contact) }
        }
    }
}
