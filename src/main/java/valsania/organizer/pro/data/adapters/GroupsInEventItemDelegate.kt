/*
 * Connects GroupsInEventElement items to rows drawn by GroupsInEventItemHolder in a delegated
 * adapter. The adapter asks isForViewType to pick the delegate, calls createViewHolder to inflate
 * the cell, then calls bindViewHolder for each position. The two callbacks are passed through to
 * every holder it creates.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.GroupModel
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class GroupsInEventItemDelegate(
    private val onClick: (GroupModel) -> Unit,
    private val onClickDelete: (Int) -> Unit
) :
    AdapterDelegateInterface<GroupsInEventElement> {

    /**
     * Only a GroupsInEventItem at the position is accepted, so other element kinds go to another
     * delegate.
     */
    override fun isForViewType(items: List<GroupsInEventElement>, position: Int): Boolean {
        return items[position] is GroupsInEventElement.GroupsInEventItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<GroupsInEventElement> {
        // With attachToRoot set to false, the RecyclerView adds the view itself, but the parent's
        // layout params still apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_group_in_event_item, parent, false)
        return GroupsInEventItemHolder(view, onClick, onClickDelete)
    }

    override fun bindViewHolder(
        items: List<GroupsInEventElement>,
        position: Int,
        holder: BaseHolder<GroupsInEventElement>
    ) {
        // The holder reads the item's type, so the whole element is passed on unchanged.
        holder.bindModel(items[position])
    }
}
