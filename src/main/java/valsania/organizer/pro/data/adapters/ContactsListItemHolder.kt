/*
 * Binds one contact row by showing the avatar, name and phone, and by setting click handlers that
 * report the row's Participants to the callbacks supplied by the delegate. Elements other than
 * ContactsListItem get only the base bind.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.CellContactItemDeleteBinding
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

class ContactsListItemHolder(
	v: View,
	val onClick: (Participants) -> Unit,
	private val onDelete: (Participants) -> Unit
) : BaseHolder<ContactsListElement>(v) {
	override fun bindModel(item: ContactsListElement) {
		super.bindModel(item)

		// The binding is looked up again from itemView on each bind instead of being stored in the
		// holder.
		val binding = CellContactItemDeleteBinding.bind(itemView)

		if (item is ContactsListElement.ContactsListItem) {
			// Blank or missing avatar falls back to the default contact icon
			item.contact.avatar?.let {
				binding.contactAvatar.showImage(
					it.ifBlank {
						R.drawable.ic_contact_max
					}
				)
			} ?: binding.contactAvatar.showImage(R.drawable.ic_contact_max)

			binding.contactName.text = item.contact.fullName ?: ""
			binding.contactPhone.text = item.contact.phoneNumber

			// Listeners are replaced on each bind, so a recycled holder reports the contact it
			// currently shows.
			binding.deleteButtonV.setOnClickListener {
				onDelete.invoke(item.contact)
			}

			itemView.setOnClickListener {
				onClick.invoke(item.contact)
			}
		}
	}
}
