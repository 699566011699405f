/*
 * Fills a selectable contact row and reports taps and checkbox changes through the two callbacks.
 * Row clicks pass the Contacts entity, while checkbox changes pass a ParticipantModel carrying the
 * new checked state.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.databinding.CellContactItemSelectBinding
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

class ContactsAddItemHolder (v: View, val onClick: (Contacts) -> Unit, val onCheck: (ParticipantModel) -> Unit) : BaseHolder<ContactsAddElement>(v)
{
    override fun bindModel(item: ContactsAddElement) {
        super.bindModel(item)
        val binding = CellContactItemSelectBinding.bind(itemView)
        if(item is ContactsAddElement.ContactsAddItem)
        {
            val contact = item.contact
            // Blank or missing photo falls back to the placeholder avatar
            binding.contactAvatar.showImage(contact.contactPhoto?.takeIf { it.isNotBlank() } ?: R.drawable.ic_contact_max)
            binding.contactName.text = contact.contactName ?: ""
            binding.contactPhone.text = contact.contactPhone
            // Detaching the listener first stops the isChecked assignment below from firing
            // onCheck for a recycled row's previous contact.
            binding.selectCB.setOnCheckedChangeListener(null)
            binding.selectCB.isChecked = item.checked
            // A null name becomes an empty string, as in the label. item.checked is not updated
            // here, so whoever owns the list must rebuild the items to keep the state across
            // rebinds.
            binding.selectCB.setOnCheckedChangeListener { _, checked -> onCheck(ParticipantModel(contact.contactId, contact.contactPhone, contact.contactName ?: "", contact.contactPhoto, checked)) }
            itemView.setOnClickListener { onClick(contact) }
        }
    }
}
