/*
 * Plugs plain contact rows into a delegated adapter by claiming ContactsItem positions and
 * inflating cell_contact_item. It passes the row-click and dial callbacks to each holder it
 * creates, and the holder does all binding.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ContactsItemDelegate(private val onClick: (Contacts) -> Unit, private val onClickDial: (String) -> Unit) :AdapterDelegateInterface<ContactsElement> {
    override fun isForViewType(items: List<ContactsElement>, position: Int):Boolean
    {
        // ContactsItem is the only subtype, so every position matches.
        return items[position] is ContactsElement.ContactsItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ContactsElement>
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_contact_item, parent,false)
        return ContactsItemHolder(view, onClick, onClickDial)
    }

    override fun bindViewHolder(items: List<ContactsElement>, position: Int, holder: BaseHolder<ContactsElement>) {
        // The holder receives the element at this position, and the delegate stores nothing
        // itself.
        holder.bindModel(items[position])
    }
}
