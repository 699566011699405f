/*
 * Adapter delegate for ListGroupsElement.GroupItem rows: it claims those positions, inflates
 * cell_group_item, creates a ListGroupsItemHolder that carries the onClick and onClickEdit
 * callbacks, and binds by handing the item at the position to the holder's bindModel.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ListGroupsItemDelegate(
    private val onClick: (Groups) -> Unit,
    private val onClickEdit: (Int, String) -> Unit
) : AdapterDelegateInterface<ListGroupsElement> {
    /**
     * The attach and detach hooks only forward to the interface defaults.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder<ListGroupsElement>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder<ListGroupsElement>) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The runtime type of the item at position decides the match.
     */
    override fun isForViewType(items: List<ListGroupsElement>, position: Int) =
        items[position] is ListGroupsElement.GroupItem

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ListGroupsElement> {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_group_item, parent, false)
        return ListGroupsItemHolder(v, onClick, onClickEdit)
    }

    override fun bindViewHolder(
        items: List<ListGroupsElement>,
        position: Int,
        holder: BaseHolder<ListGroupsElement>
    ) {
        holder.bindModel(items[position])
    }
}
