/*
 * Binds one contact event into the event cell, filling avatar, title, date range and a status dot,
 * and forwarding row taps with the event. The binding is re-created from itemView on every bind,
 * so no view references are cached between rows.
 */
package valsania.organizer.pro.data.adapters

import android.view.View
import valsania.organizer.pro.R
import valsania.organizer.pro.databinding.CellEventItemBinding
import valsania.organizer.pro.db.entity.Events
import valsania.organizer.pro.providers.adapters.delegated.BaseHolder
import valsania.organizer.pro.providers.extensions.drawable
import valsania.organizer.pro.providers.extensions.showImage

/**
 *  ContactEventsItemHolder - Холдер События.
 */
internal class ContactEventsItemHolder(
    v: View,
    val onClick: (Events) -> Unit,
    val onClickDelete: (Int) -> Unit
) : BaseHolder<ContactEventsElement>(v) {

    override fun bindModel(item: ContactEventsElement) {
        super.bindModel(item)
        with(CellEventItemBinding.bind(itemView)) {
            if (item is ContactEventsElement.ContactEventsItem) {
                // A null or blank avatar both fall back to ic_event_max, so an empty string shows
                // the same icon as no avatar.
                when (item.event.eventAvatar) {
                    null -> showImage(eventLogoIV, R.drawable.ic_event_max)
                    else -> item.event.eventAvatar?.let {
                        showImage(eventLogoIV, it.ifBlank { R.drawable.ic_event_max })
                    }
                }
                eventTitleTV.text = item.event.eventName
                // A missing start date becomes an empty string, and a missing end date becomes the
                // without-end-date text before the format resource is filled.
                eventDateTV.text = String.format(
                    itemView.resources.getString(R.string.fragment_contact_event_time),
                    item.event.eventStartDate ?: "",
                    item.event.eventEndDate
                        ?: itemView.resources.getString(R.string.fragment_event_without_end_date)
                )
                // Only true gives the green dot; false and null both give red.
                eventStatusIV.background = when (item.event.filterCallState) {
                    true -> drawable(itemView, R.drawable.event_dot_green)
                    else -> drawable(itemView, R.drawable.event_dot_red)
                }
                // The listener is replaced on each bind, so a recycled view always reports the
                // event it currently shows.
                itemView.setOnClickListener { onClick(item.event) }
            }
        }
    }
}
