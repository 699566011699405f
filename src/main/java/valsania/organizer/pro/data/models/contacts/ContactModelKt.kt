/*
 * Maps a ContactModel to the Contacts database entity, widening rawId from Int to Long.
 */
@file:JvmName("ContactModelKt")

package valsania.organizer.pro.data.models.contacts

import valsania.organizer.pro.db.entity.Contacts

fun ContactModel.toContacts() : Contacts
{
    // Null name parts become empty strings, so firstName "Ann" with no lastName gives the name
    // "Ann ".
    return Contacts(id,rawId?.toLong(),(firstName?:"")+" "+(lastName?:""),
        firstName, middleName, lastName,phoneNumber,phoneExtras,avatarUrl,groupId,isRegistered)
}
