/*
 * Plugs contact rows into a delegated list adapter: it claims positions holding a ContactsItem,
 * inflates cell_contact_item into a GDContactsItemHolder that carries both click callbacks, and
 * hands the element at a position to that holder's bindModel.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Participants
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class GDContactsItemDelegate(
    private val onClick: (contact: Participants) -> Unit,
    private val onClickDial: (phone: String?) -> Unit,
) : AdapterDelegateInterface<GDContactsElement> {

    override fun isForViewType(items: List<GDContactsElement>, position: Int): Boolean {
        return items[position] is GDContactsElement.ContactsItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<GDContactsElement> {
        // Inflating with attachToRoot false lets the list attach the view itself while the parent
        // still supplies its layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_contact_item, parent, false)
        return GDContactsItemHolder(v, onClick, onClickDial)
    }

    override fun bindViewHolder(
        items: List<GDContactsElement>,
        position: Int,
        holder: BaseHolder<GDContactsElement>
    ) {
        holder.bindModel(items[position])
    }

}
