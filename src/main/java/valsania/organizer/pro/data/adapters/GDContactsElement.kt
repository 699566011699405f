/*
 * Sealed element type whose single case wraps one Participants entry.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Participants

sealed class GDContactsElement {
    data class ContactsItem(val contact: Participants) : GDContactsElement()
}
