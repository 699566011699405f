/*
 * Adapter delegate for ParticipantsListItem rows. It inflates cell_participant_item and passes its
 * click and delete callbacks to a ParticipantsListItemHolder. Binding hands the whole element to
 * that holder, which maps its fields.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.contacts.ParticipantModel
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ParticipantsListItemDelegate(
    private val onClick: (ParticipantModel) -> Unit,
    private val onClickDelete: (Long) -> Unit
) : AdapterDelegateInterface<ParticipantsListElement> {

    /**
     * Checks the type of items[position], so position must lie inside the list.
     */
    override fun isForViewType(items: List<ParticipantsListElement>, position: Int): Boolean =
        items[position] is ParticipantsListElement.ParticipantsListItem

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ParticipantsListElement> =
        ParticipantsListItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cell_participant_item, parent, false),
            onClick,
            onClickDelete
        )

    override fun bindViewHolder(
        items: List<ParticipantsListElement>,
        position: Int,
        holder: BaseHolder<ParticipantsListElement>
    ) {
        holder.bindModel(items[position])
    }

    /**
     * Attach and detach only forward to the interface's defaults.
     */
    override fun onViewAttachedToWindow(holder: BaseHolder<ParticipantsListElement>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseHolder<ParticipantsListElement>) {
        super.onViewDetachedFromWindow(holder)
    }
}
