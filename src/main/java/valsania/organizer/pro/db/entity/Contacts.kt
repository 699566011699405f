/*
 * Describes one phone contact: ids, full and split name parts, a main phone with extra numbers, a
 * photo, a group id and a registration flag.
 */
package valsania.organizer.pro.db.entity

import java.util.ArrayList

import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel

/**
 * Only contactPhone and contactPhoneExtra are var, so changing them alters the generated equals
 * and hashCode.
 */
data class Contacts constructor(
    val contactId: Long?,
    val rawContactId: Long?,
    val contactName: String?,
    val contactFirstName: String?,
    val contactMiddleName: String?,
    val contactLastName: String?,
    var contactPhone: String?,
    var contactPhoneExtra: ArrayList<AdditionalNumberModel>?,
    val contactPhoto: String?,
    val contactGroupId: Int?,
    val isRegistered: Boolean?
)
