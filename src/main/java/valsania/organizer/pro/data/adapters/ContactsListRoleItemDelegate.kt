/*
 * Role-list counterpart of the contacts delegate: it accepts ContactsListRoleItem rows, inflates
 * the role cell layout and builds a ContactsListRoleItemHolder with click, add-role and delete
 * callbacks. Binding passes the element at the position to the holder's bindModel and leaves all
 * view work to the holder.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ContactsListRoleItemDelegate(
	private val onClick: (Participants) -> Unit,
	private val onAddRole: (Participants) -> Unit,
	private val onDelete: (Participants) -> Unit
) : AdapterDelegateInterface<ContactsListRoleElement> {
	override fun isForViewType(items: List<ContactsListRoleElement>, position: Int): Boolean {
		return items[position] is ContactsListRoleElement.ContactsListRoleItem
	}

	override fun createViewHolder(parent: ViewGroup): BaseHolder<ContactsListRoleElement> {
		val inflater = LayoutInflater.from(parent.context)
		// All three callbacks have the same type, so the compiler cannot catch a swap, and their
		// order here has to match the holder constructor's parameter order.
		return ContactsListRoleItemHolder(
			inflater.inflate(R.layout.cell_contact_item_role, parent, false),
			onClick,
			onAddRole,
			onDelete
		)
	}

	override fun bindViewHolder(
		items: List<ContactsListRoleElement>,
		position: Int,
		holder: BaseHolder<ContactsListRoleElement>
	) {
		holder.bindModel(items[position])
	}
}
