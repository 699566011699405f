/*
 * Adapter item type for the plain contacts list, wrapping one contact.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Contacts

sealed class ContactsElement
{
    data class ContactsItem (val contact: Contacts): ContactsElement()
}
