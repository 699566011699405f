/*
 * Adapter delegate for invitation rows: it claims positions holding an InvitationItem, inflates
 * cell_invitation_item for them and leaves binding to the holder's bindModel. The three callbacks
 * are kept here and passed unchanged to every ListInvitationsItemHolder it creates.
 */
package valsania.organizer.pro.data.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.adapters.delegated.AdapterDelegateInterface
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder

class ListInvitationsItemDelegate(private val onClickAccept: (Int?, Int?) -> Unit,
                                  private val onClickCancel: (Int?, Int?) -> Unit,
                                  private val onClickDetail: (Int?, Int?) -> Unit) : AdapterDelegateInterface<ListInvitationsElement> {

    /**
     * Reads items[position] directly, so position must be within the list bounds.
     */
    override fun isForViewType(items: List<ListInvitationsElement>, position: Int): Boolean {
        return items[position] is ListInvitationsElement.InvitationItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseHolder<ListInvitationsElement> {
        // attachToRoot is false, so the parent only supplies context and layout parameters during
        // inflation.
        return ListInvitationsItemHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_invitation_item, parent, false), onClickAccept, onClickCancel, onClickDetail)
    }

    override fun bindViewHolder(
        items: List<ListInvitationsElement>,
        position: Int,
        holder: BaseHolder<ListInvitationsElement>
    ) {
        // No per-type work is done here; the holder updates the views for the element at position.
        holder.bindModel(items[position])
    }
}
