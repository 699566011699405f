/*
 * Reads contacts from the device's contacts provider and sends contact operations to the remote
 * OrganizerApi. getPhoneContacts turns name data rows into Contacts entities. getContactNumbers
 * separately collects phone numbers. Both results carry the raw contact id, so they can be matched
 * on it. The suspend overrides wrap each api call in safeRequest, which returns an Either of an
 * exception or the result. Both provider reads catch SecurityException and log it, so when the
 * query itself is refused they return an empty collection.
 */
package valsania.organizer.pro.data.repository

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.util.Log
import javax.inject.Inject
import retrofit2.Response
import valsania.organizer.pro.data.OrganizerApi
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.ContactModel
import valsania.organizer.pro.data.models.contacts.ContactsGroupBodyM
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.Either
import valsania.organizer.pro.providers.safeRequest

class ContactRepository @Inject constructor(private val context: Context, private val api: OrganizerApi) : IContacts {

    /**
     * The resolver is taken once from the injected context and shared by both provider queries.
     */
    private var contentResolver: ContentResolver = context.contentResolver

    fun getPhoneContacts(): MutableList<Contacts> {
        // The selection keeps only rows whose MIME type is StructuredName's item type, so phone,
        // email and other data rows are not returned.
        val selection = "${Data.MIMETYPE} = ? "
        val itemsMap: MutableList<Contacts> = mutableListOf()
        try {
            contentResolver.query(
                    Data.CONTENT_URI,
                    getContactProjection(),
                    selection,
                    arrayOf(StructuredName.CONTENT_ITEM_TYPE),
                    getSortString())?.use { cursor ->
                if (cursor.moveToFirst())
                    // moveToFirst is false on an empty cursor, so the loop body never runs and an
                    // empty list is returned.
                    do {
                        val rawId = cursor.getLong(cursor.getColumnIndex(Data.RAW_CONTACT_ID))
                        val contactId = cursor.getLong(cursor.getColumnIndex(Data.CONTACT_ID))
                        val avatarUri = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))
                        val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        val first = cursor.getString(cursor.getColumnIndex(StructuredName.GIVEN_NAME))
                        val last = cursor.getString(cursor.getColumnIndex(StructuredName.FAMILY_NAME))
                        // Fields this query cannot supply are passed as null, and the last
                        // argument as false.
                        itemsMap.add(Contacts(
                                contactId,
                                rawId,
                                name,
                                first,
                                null,
                                last,
                                null,
                                null,
                                avatarUri,
                                null,
                                false
                        ))
                    }
                    while (cursor.moveToNext())
            }
        } catch (se: SecurityException) {
            // This is raised when the contacts permission is missing; because it is only logged,
            // the caller gets the same empty list as for a device with no contacts.
            Log.e(ContactRepository::class.java.simpleName, "$se")
        }
        return itemsMap
    }

    /**
     * The map is keyed by raw contact id. Each value is a HashSet, so numbers that match after
     * spaces are removed are stored once: "555 123" and "555123" leave a single entry.
     */
    fun getContactNumbers(): MutableMap<Long, HashSet<String>> {
        val phoneNumbers: MutableMap<Long, HashSet<String>> = mutableMapOf()
        try {
            // There is no selection or sort order, so every phone row in the provider is read.
            contentResolver.query(
                    Phone.CONTENT_URI,
                    getPhoneProjection(),
                    null, null, null)?.use { cursor ->
                if (cursor.moveToFirst())
                    do {
                        val rawId = cursor.getLong(cursor.getColumnIndex(Data.RAW_CONTACT_ID))
                        // Phone.NUMBER names the same column as Data.DATA1, which is why the
                        // two-column projection is enough for this read.
                        val phone = cursor.getString(cursor.getColumnIndex(Phone.NUMBER))
                        if (phone != null) {
                            // The set is created when the first number for a raw id is seen.
                            if (phoneNumbers[rawId] == null) phoneNumbers[rawId] = HashSet()
                            // Only spaces are stripped; dashes and parentheses stay in the stored
                            // number.
                            phoneNumbers[rawId]?.add(phone.replace(" ", ""))
                        }
                    }
                    while (cursor.moveToNext())
            }
        } catch (se: SecurityException) {
            Log.e(ContactRepository::class.java.simpleName, "$se")
        }
        return phoneNumbers
    }

    /**
     * getColumnIndex returns -1 for a column missing from this projection, so every column read in
     * getPhoneContacts must be listed here.
     */
    private fun getContactProjection(): Array<String> {
        return arrayOf(
                Data.CONTACT_ID,
                Data.RAW_CONTACT_ID,
                StructuredName.GIVEN_NAME,
                StructuredName.FAMILY_NAME,
                Data.DATA1, /** - Разобраться для чего этот параметр еще раз! */
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI
        )
    }

    private fun getPhoneProjection(): Array<String> {
        return arrayOf(
                Data.RAW_CONTACT_ID,
                Data.DATA1
        )
    }

    private fun getSortString(): String {
        // Rows are ordered by given name, ignoring case. SQLite puts rows with a null given name
        // first in ascending order.
        return "${StructuredName.GIVEN_NAME} COLLATE NOCASE"
    }

    /**
     * Only the data field of the DataM response is returned, and exceptions from the call or the
     * unwrap are caught by safeRequest.
     */
    override suspend fun getContacts(): Either<Exception, List<ContactModel>> =
        safeRequest { getContactsList().data }

    override suspend fun getContact(contactId: Long): Either<Exception, ContactModel> =
        safeRequest { api.getContact(contactId).data }

    /**
     * This returns the api result as is, unlike getContacts and getContact, which take .data.
     */
    override suspend fun createContact(contactBody: ContactBodyM): Either<Exception, ContactModel> =
        safeRequest { api.createContact(contactBody) }

    override suspend fun updateContactsGroup(contactsGroupBody: ContactsGroupBodyM): Either<Exception, Unit> =
        safeRequest { api.updateContactsGroup(contactsGroupBody) }

    override suspend fun updateContact(contactId: Long, contactBody: ContactBodyM): Either<Exception, Unit> =
        safeRequest { api.updateContact(contactId, contactBody) }

    override suspend fun createListOfContacts(listContactsBody: List<ContactBodyM>): Either<Exception, DataM<List<ContactModel>>> =
        safeRequest { api.createContactsList(listContactsBody) }

    /**
     * The Response<Unit> from deleteContactById goes to safeRequest, which produces the
     * Either<Exception, Unit>.
     */
    override suspend fun deleteContact(contactId: Long): Either<Exception, Unit> =
        safeRequest { deleteContactById(contactId) }


    internal suspend fun getContactsList(): DataM<List<ContactModel>> =
        api.getContacts()

    internal suspend fun deleteContactById(contactId: Long): Response<Unit> =
        api.deleteContact(contactId)

}
