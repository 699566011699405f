/*
 * Room access to the contacts table. It offers one-shot suspend reads, Flow reads that emit again
 * when the table changes, and lookups by rawContactId, contactId, group, phone number or first
 * name. Inserts replace a row whose key clashes, and updateContactGroupInfo changes only the
 * columns that ContactsUpdate declares.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.ContactsUpdate

@Dao
interface ContactsDao : BaseDao<Contacts> {

    @Query("SELECT * FROM contacts")
    suspend fun loadAll(): List<Contacts>

    @Query("SELECT * FROM contacts")
    fun watchContacts(): Flow<List<Contacts>>

    /**
     * This is the observed form of the group filter; it emits a new list each time any contacts
     * row changes, even rows outside the group.
     */
    @Query("SELECT * FROM contacts WHERE contactGroupId = :groupId")
    fun watchContactsByGroup(groupId: Int): Flow<List<Contacts>>

    /**
     * rawContactId and contactId are separate columns, so ids of one kind do not match the other
     * lookup.
     */
    @Query("SELECT * FROM contacts WHERE rawContactId IN (:userIds)")
    suspend fun getContactsListByRawId(userIds: List<Long>): List<Contacts>

    @Query("SELECT * FROM contacts WHERE contactId IN (:userIds)")
    suspend fun getContactsListById(userIds: List<Long>): List<Contacts>

    @Query("SELECT * FROM contacts WHERE contactGroupId = :groupId")
    suspend fun getContactsListByGroupId(groupId: Long): List<Contacts>

    /**
     * Comparison is exact string equality, so a number stored with different formatting is not
     * found, and the method returns null.
     */
    @Query("SELECT * FROM contacts WHERE phoneNumber = :phone")
    suspend fun getContactByPhone(phone: String): Contacts?

    @Query("SELECT * FROM contacts WHERE contactId = :contactId")
    suspend fun getContactById(contactId: Long): Contacts

    /**
     * Compares firstName exactly; with several matches, only the first row returned is used.
     */
    @Query("SELECT * FROM contacts WHERE firstName = :name")
    suspend fun findByName(name: String): Contacts

    @Insert(entity = Contacts::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: Contacts)

    @Insert(entity = Contacts::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contacts: List<Contacts>)

    /**
     * This is a partial update: Room locates the Contacts row by the primary key held in
     * ContactsUpdate and writes only the columns that class declares, keeping every other column
     * as stored.
     */
    @Update(entity = Contacts::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateContactGroupInfo(contactsUpdate: ContactsUpdate)

    @Query("DELETE FROM contacts")
    suspend fun deleteAll()

}
