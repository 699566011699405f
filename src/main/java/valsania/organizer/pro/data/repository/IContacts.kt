/*
 * Declares the suspending contact operations a data source must offer: listing all contacts,
 * fetching or deleting one by id, creating one or many, and updating a single contact or a group,
 * each returning an Either typed with Exception and the result.
 */
package valsania.organizer.pro.data.repository

import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.ContactModel
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.providers.Either

interface IContacts {
    suspend fun getContacts(): Either<Exception, List<ContactModel>>

    suspend fun getContact(contactId: Long): Either<Exception, ContactModel>

    suspend fun deleteContact(contactId: Long): Either<Exception, Unit>

    suspend fun createContact(contactBody: ContactBodyM): Either<Exception, ContactModel>

    suspend fun updateContactsGroup(contactsGroupBody: ContactsGroupBodyM): Either<Exception, Unit>

    /**
     * Updating yields only Unit, unlike createContact, which hands back the resulting
     * ContactModel.
     */
    suspend fun updateContact(
        contactId: Long,
        contactBody: ContactBodyM
    ): Either<Exception, Unit>

    /**
     * Bulk creation returns its contacts wrapped in DataM, while getContacts returns a bare list.
     */
    suspend fun createListOfContacts(listContactsBody: List<ContactBodyM>): Either<Exception, DataM<List<ContactModel>>>
}
