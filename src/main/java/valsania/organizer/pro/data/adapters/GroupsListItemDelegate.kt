/*
 * Adapter delegate that claims every position holding a GroupsListElement.GroupsListItem, inflates
 * the cell_group_item_delete layout for it and leaves binding to GroupsListItemHolder. The click
 * and delete callbacks given to the constructor go unchanged into each holder it creates, so every
 * row reports through the same two functions.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class GroupsListItemDelegate(
    private val onClick: (Groups) -> Unit,
    private val onDelete: (Int) -> Unit
) : AdapterDelegateInterface<GroupsListElement> {
    /**
     * The attach and detach hooks only forward to the interface defaults.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder<GroupsListElement>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder<GroupsListElement>) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun isForViewType(items: List<GroupsListElement>, position: Int) =
        items[position] is GroupsListElement.GroupsListItem

    override fun createViewHolder(parent: ViewGroup): BaseHolder<GroupsListElement> {
        // The row is not attached to parent here; parent supplies only the context and layout
        // parameters.
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_group_item_delete, parent, false)
        return GroupsListItemHolder(v, onClick, onDelete)
    }

    override fun bindViewHolder(
        items: List<GroupsListElement>,
        position: Int,
        holder: BaseHolder<GroupsListElement>
    ) {
        holder.bindModel(items[position])
    }
}
