package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Events

/**
 *  ContactEventsItem - Событие контакта.
 *  @ param event: Events - Событие
 */
sealed class ContactEventsElement {

    /**
     * The only subtype, and the one ContactEventsItemDelegate matches on.
     */
    data class ContactEventsItem(val event: Events) : ContactEventsElement()
}
