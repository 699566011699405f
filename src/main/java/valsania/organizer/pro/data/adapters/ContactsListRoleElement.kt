/*
 * Sealed row model whose only case pairs a contact with an isSetRolePermission flag.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Participants

sealed class ContactsListRoleElement {
  data class ContactsListRoleItem(
	  val contact: Participants,
	  val isSetRolePermission: Boolean
  ) : ContactsListRoleElement()
}
