/*
 * Plugs group-selection rows into a delegated list adapter: it claims positions holding a
 * GroupsAddItem, inflates cell_group_item_select into a GroupsAddItemHolder, and hands the element
 * at a position to that holder's bindModel.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.GroupModel
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class GroupsAddItemDelegate(
    private val onClick: (Groups) -> Unit,
    private val onCheck: (GroupModel) -> Unit
) :
    AdapterDelegateInterface<GroupsAddElement> {

    override fun isForViewType(items: List<GroupsAddElement>, position: Int): Boolean {
        return items[position] is GroupsAddElement.GroupsAddItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<GroupsAddElement> {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_group_item_select, parent, false)
        // Both callbacks are passed to the holder unchanged; onClick receives a Groups entity
        // while onCheck receives a GroupModel, so callers handle two different types.
        return GroupsAddItemHolder(v, onClick, onCheck)
    }

    override fun bindViewHolder(items: List<GroupsAddElement>, position: Int,
                                holder: BaseHolder<GroupsAddElement>) {
        holder.bindModel(items[position])
    }

}
