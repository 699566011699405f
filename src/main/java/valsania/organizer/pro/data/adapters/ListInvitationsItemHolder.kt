/*
 * Fills one invitation row from an InvitationItem: an event avatar or a fallback drawable, the
 * event title, the time range and the sender. It then sets the row's controls to match the
 * invitation status. Accept and cancel pass the event id and invitation id to the constructor's
 * callbacks, then switch the row's look at once, without waiting for the model to change. The
 * three render helpers work on the same three views: the buttons container, the status text and
 * the arrow. Only a confirmed row opens details when tapped.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.journal.invitations.InvitationType
import valsania.organizer.pro.databinding.CellInvitationItemBinding
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.showImage

/**
 * Every callback gets the event id first and the invitation id second. Both can be null because
 * they come straight from the invitation model.
 */
class ListInvitationsItemHolder(
    v: View,
    val onClickAccept: (Int?, Int?) -> Unit,
    val onClickCancel: (Int?, Int?) -> Unit,
    val onClickDetail: (Int?, Int?) -> Unit
) : BaseHolder<ListInvitationsElement>(v) {

    override fun bindModel(item: ListInvitationsElement) {
        super.bindModel(item)
        // Elements that are not an InvitationItem leave the bound views unchanged.
        CellInvitationItemBinding.bind(itemView).let {
            if (item is ListInvitationsElement.InvitationItem) {
                // A null avatar and a blank avatar string both fall back to ic_event_max, so
                // showImage gets either a URL string or a drawable id.
                item.invitation.eventAvatar?.let { personIconURL ->
                    it.invitationLogoIV.showImage(personIconURL.ifBlank {
                        R.drawable.ic_event_max
                    })
                } ?: kotlin.run {
                    it.invitationLogoIV.showImage(R.drawable.ic_event_max)
                }
                it.invitationTitleTV.text =
                    item.invitation.eventName ?: " "
                // The format string gets two arguments, the start time first and the end time
                // second.
                it.invitationDateTV.text = String.format(
                    itemView.resources.getString(R.string.fragment_contact_event_time),
                    item.invitation.eventStartTime,
                    item.invitation.eventEndTime
                )
                it.invitationCreatorTitleTV.text = item.invitation.senderName
                // Listeners are set again on every bind, so a recycled holder always reports the
                // ids of the item it currently shows.
                it.cancel.setOnClickListener { _ ->
                    onClickCancel(item.invitation.eventId, item.invitation.invitationId)
                    // The canceled look is drawn right after the callback returns, whatever that
                    // callback does later.
                    cancelStatusRender(
                        it.buttonsContainer,
                        it.invitationAcceptedStatusTV,
                        it.rightArrow
                    )
                }
                it.accept.setOnClickListener { _ ->
                    onClickAccept(item.invitation.eventId, item.invitation.invitationId)
                    // The row's click listener is not changed here, so a row that was just
                    // accepted opens details only after a later bind sets that listener.
                    confirmedStatusRender(
                        it.buttonsContainer,
                        it.invitationAcceptedStatusTV,
                        it.rightArrow
                    )
                }
                // Status is compared with each enum's value. A status that matches none of the
                // three leaves the visibility and the row listener as the last item bound to this
                // view left them.
                when (item.invitation.status) {
                    InvitationType.NEW.value -> {
                        newStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        // Clearing the listener matters because a recycled view may still hold the
                        // detail listener of a confirmed item.
                        it.invitationItem.setOnClickListener(null)
                    }
                    InvitationType.CONFIRMED.value -> {
                        confirmedStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        it.invitationItem.setOnClickListener {
                            onClickDetail(item.invitation.eventId, item.invitation.invitationId)
                        }
                    }
                    InvitationType.CANCELED.value -> {
                        cancelStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        it.invitationItem.setOnClickListener(null)
                    }
                }
                when (item.invitation.status) {
                    InvitationType.NEW.value -> {
                        newStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        it.invitationItem.setOnClickListener(null)
                    }
                    InvitationType.CONFIRMED.value -> {
                        confirmedStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        it.invitationItem.setOnClickListener {
                            onClickDetail(item.invitation.eventId, item.invitation.invitationId)
                        }
                    }
                    InvitationType.CANCELED.value -> {
                        cancelStatusRender(
                            it.buttonsContainer,
                            it.invitationAcceptedStatusTV,
                            it.rightArrow
                        )
                        it.invitationItem.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Hides the action buttons, shows the accepted text and shows the arrow that goes with a
     * tappable row.
     */
    fun confirmedStatusRender(buttonsContainer: View, invitationAccepted: TextView, rightArrow: ImageView) {
        buttonsContainer.visibility = View.GONE
        invitationAccepted.visibility = View.VISIBLE
        invitationAccepted.text = invitationAccepted.resources.getString(R.string.invitation_accepted_status)
        rightArrow.visibility = View.VISIBLE
    }

    /**
     * Matches the confirmed layout except that the arrow is gone, because canceled rows get no
     * detail listener.
     */
    fun cancelStatusRender(buttonsContainer: View, invitationAccepted: TextView, rightArrow: ImageView) {
        buttonsContainer.visibility = View.GONE
        invitationAccepted.visibility = View.VISIBLE
        invitationAccepted.text =invitationAccepted.resources.getString(R.string.invitation_cancel_status)
        rightArrow.visibility = View.GONE
    }

    /**
     * The status text is only hidden, not rewritten, so it keeps any accepted or canceled text
     * from an earlier bind.
     */
    private fun newStatusRender(buttonsContainer: View, invitationAccepted: TextView, rightArrow: ImageView) {
        buttonsContainer.visibility = View.VISIBLE
        invitationAccepted.visibility = View.GONE
        rightArrow.visibility = View.GONE
    }

}
