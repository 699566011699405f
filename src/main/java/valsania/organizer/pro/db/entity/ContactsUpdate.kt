/*
 * Holds only a contact id and its group id, the two fields a group change needs.
 */
package valsania.organizer.pro.db.entity

data class ContactsUpdate(
    val contactId: Long?,
    val contactGroupId: Int?
)
