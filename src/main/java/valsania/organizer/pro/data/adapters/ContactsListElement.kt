/*
 * Sealed row model whose only case wraps one Participants contact for list display.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Participants

sealed class ContactsListElement {
  data class ContactsListItem(val contact: Participants) : ContactsListElement()
}
