/*
 * Adapter delegate that claims ContactsListItem rows, inflates the deletable contact cell and
 * builds a ContactsListItemHolder for it. The click and delete callbacks given to the constructor
 * are passed to every holder it creates, and the holder attaches them to views when bindModel
 * runs.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ContactsListItemDelegate(
	private val onClick: (Participants) -> Unit,
	private val onDelete: (Participants) -> Unit
) : AdapterDelegateInterface<ContactsListElement> {
	override fun isForViewType(items: List<ContactsListElement>, position: Int): Boolean {
		return items[position] is ContactsListElement.ContactsListItem
	}

	override fun createViewHolder(parent: ViewGroup): BaseHolder<ContactsListElement> {
		val inflater = LayoutInflater.from(parent.context)
		// Passing false to inflate keeps the cell unattached while still using the parent's layout
		// params.
		return ContactsListItemHolder(
			inflater.inflate(R.layout.cell_contact_item_delete, parent, false),
			onClick,
			onDelete
		)
	}

	override fun bindViewHolder(
		items: List<ContactsListElement>,
		position: Int,
		holder: BaseHolder<ContactsListElement>
	) {
		holder.bindModel(items[position])
	}
}
