/*
 * Adapter item for selectable contacts: a contact plus whether it is checked.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Contacts

sealed class ContactsAddElement
{
    data class ContactsAddItem (val contact: Contacts, val checked: Boolean): ContactsAddElement()
}
