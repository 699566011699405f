/*
 * Recycler adapter delegate that claims ContactEventsItem rows, inflates the event cell for them
 * and binds through ContactEventsItemHolder, passing both click callbacks into each holder.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

/**
 *  Адаптер событий.
 */
internal class ContactEventsItemDelegate(
    private val onClick: (Events) -> Unit,
    private val onClickDelete: (Int) -> Unit
) : AdapterDelegateInterface<ContactEventsElement> {

    /**
     * Only ContactEventsItem rows match; the sealed class currently has no other subtype.
     */
    override fun isForViewType(items: List<ContactEventsElement>, position: Int): Boolean =
        items[position] is ContactEventsElement.ContactEventsItem

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ContactEventsElement> {
        // attachToRoot is false because the parent supplies only layout params, and the
        // RecyclerView attaches the view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_event_item, parent, false)
        return ContactEventsItemHolder(view, onClick, onClickDelete)
    }

    override fun bindViewHolder(
        items: List<ContactEventsElement>,
        position: Int,
        holder: BaseHolder<ContactEventsElement>
    ) = holder.bindModel(items[position])
}
