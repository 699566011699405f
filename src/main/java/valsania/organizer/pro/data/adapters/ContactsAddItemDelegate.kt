/*
 * Plugs selectable contact rows into a delegated adapter: it claims ContactsAddItem positions,
 * inflates the selection cell and hands both callbacks to each new holder. The holder does all
 * binding, so the delegate keeps no per-row state.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ContactsAddItemDelegate (private val onClick: (Contacts) -> Unit, private val onCheck: (ParticipantModel) -> Unit) :AdapterDelegateInterface<ContactsAddElement> {
    override fun isForViewType(items: List<ContactsAddElement>, position: Int):Boolean
    {
        // ContactsAddItem is the sole subtype, so this holds for every position.
        return items[position] is ContactsAddElement.ContactsAddItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ContactsAddElement>
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_contact_item_select, parent,false)
        return ContactsAddItemHolder(view, onClick, onCheck)
    }

    override fun bindViewHolder(items: List<ContactsAddElement>, position: Int, holder: BaseHolder<ContactsAddElement>) {
        holder.bindModel(items[position])
    }
}
