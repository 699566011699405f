/*
 * Keeps a contact list in sync between a server, the phone book and a local database, and streams
 * the stored list to observers. On creation it collects the database flow into a state flow. If
 * the network is up, it also fetches server contacts and reads the phone book. Phone contacts the
 * server lacks are uploaded, then the contacts table is cleared and rewritten. Every step raises
 * and lowers a shared counter posted to progress, and failures are posted to errors.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.toContacts
import valsania.organizer.pro.data.repository.ContactRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.isNetworkConnected
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols

class ContactsViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val dbRepository: DatabaseRepository,
    private val userRepository: UserRepository,
    private val context: Context,
    ) : ViewModel() {

    /**
     * Posts the count of operations in flight: each block increments counter before its work and
     * decrements it after, so 0 means none.
     */
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()
    private var counter = 0

    private val _contacts: MutableStateFlow<List<Contacts>> =
        MutableStateFlow(listOf())
    /**
     * Read-only view of _contacts; callers cannot assign to it.
     */
    val watchContacts get() = _contacts as StateFlow<List<Contacts>>

    /**
     * The network fetch and the database collection run independently; each database emission
     * replaces the exposed list.
     */
    init {
        fetchContactList()
        viewModelScope.launch {
            launch {
                dbRepository.watchContacts()
                    .collect {
                        _contacts.value = it
                    }
            }
        }
    }

    private fun fetchContactList() {
        // Offline, no sync happens and the list comes only from the database flow.
        if (isNetworkConnected(context)) {
            viewModelScope.launch {
                counter++
                progress.postValue(counter)
                // Left holds the exception; Right holds the server contacts, converted to Contacts
                // before merging with the phone book.
                when (val result = contactRepository.getContacts()) {
                    is Left -> errors.postValue(result.value)
                    is Right -> {
                        val newContacts = result.value.map { it.toContacts() }
                        // fetchContactsFromPhoneBook launches its own coroutine and returns at
                        // once, so the decrement below can run before the phone-book work ends;
                        // that work keeps its own count.
                        fetchContactsFromPhoneBook(newContacts)
                    }
                }
                counter--
                progress.postValue(counter)
            }
        }
    }

    /**
     * On a successful write the list is set directly, so observers see it without waiting for the
     * database flow to emit.
     */
    private suspend fun updateContacts(contacts: List<Contacts>) {
        viewModelScope.launch {
            when (val result = dbRepository.updateContacts(contacts)) {
                is Left -> errors.postValue(result.value)
                is Right -> _contacts.value = contacts
            }
        }
    }

    /**
     * Uploads phone contacts missing on the server, then saves contactList; on success the
     * contacts the server returns are appended before saving.
     */
    private fun createContactListData(
        contactBody: MutableList<ContactBodyM>,
        contactList: MutableList<Contacts>,
    ) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            when (val result = contactRepository.createListOfContacts(contactBody)) {
                is Left -> {
                    errors.postValue(result.value)
                    // The table was already cleared, so the server contacts are still saved.
                    saveContactList(contactList)
                }
                is Right -> {
                    val list = result.value.data.map { it.toContacts() }
                    contactList.addAll(list)
                    saveContactList(contactList)
                }
            }
            counter--
            progress.postValue(counter)
        }
    }

    /**
     * The callback runs only after all local data is cleared successfully; the log-off result is
     * not checked.
     */
    fun logout(callback: () -> Unit) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            userRepository.userLogoff()
            when (val result = dbRepository.clearAllData()) {
                is Left -> errors.postValue(result.value)
                is Right -> callback()
            }
            counter--
            progress.postValue(counter)
        }
    }

    private suspend fun fetchContactsFromPhoneBook(contacts: List<Contacts>) {
        viewModelScope.launch {
            counter++
            progress.postValue(counter)
            // get phone contacts
            val contactsNumberDeferred = async { contactRepository.getPhoneContacts() }
            val contactsRawIdDeferred = async { contactRepository.getContactNumbers() }
            val contactsFromPhoneBook = contactsNumberDeferred.await()
            val contactsExtraPhonesIds = contactsRawIdDeferred.await()
            contactsFromPhoneBook.forEach { contact ->
                val numbers = contactsExtraPhonesIds[contact.rawContactId]
                if (numbers != null) {
                    val listNumbers = numbers.toMutableList()
                    // The first number becomes the primary phone and the rest become extras; for
                    // [A, B, C], contactPhone is formatted A, and B and C become extras, skipping
                    // any that format to null or empty.
                    val primaryNumber = listNumbers.removeAt(0)
                    val extraNumbers: ArrayList<AdditionalNumberModel> = arrayListOf()
                    listNumbers.forEach { extraNumberItem ->
                        formatPhoneNumber(extraNumberItem, context).also {
                            it?.replacePhoneSymbols()?.run {
                                if (this.isNotEmpty())
                                    extraNumbers.add(AdditionalNumberModel(this))
                            }
                        }
                    }
                    formatPhoneNumber(primaryNumber, context).also {
                        contact.contactPhone = it?.replacePhoneSymbols()
                    }
                    contact.contactPhoneExtra = extraNumbers
                }
            }
            // Drops contacts without a phone, sorts by name and keeps the first contact for each
            // contactId.
            val filteredContactList = contactsFromPhoneBook.filter { contact ->
                !contact.contactPhone.isNullOrEmpty()
            }.sortedBy { it.contactName }.distinctBy { it.contactId }
            // check if phone book contacts aren't been sync with server
            val newContacts = mutableListOf<ContactBodyM>()
            filteredContactList.forEach { contact ->
                val isNoContact = contacts.none { contact.contactId == it.rawContactId }
                if (isNoContact) {
                    newContacts.add(
                        ContactBodyM(
                            null,
                            contact.contactPhone,
                            contact.contactFirstName ?: "",
                            contact.contactId?.toInt(),
                            contact.contactPhoto ?: "",
                            contact.contactLastName ?: "",
                            contact.contactMiddleName ?: "",
                            contact.contactPhoneExtra!!,
                        )
                    )
                }
            }
            // Keeps contacts whose contactId appears exactly once across the server list and the
            // stored list; for server ids {1, 2} and stored ids {2, 3}, ids 1 and 3 remain, so the
            // lists differ.
            val mergeList = (contacts + watchContacts.value)
                .groupBy { it.contactId }
                .filter { it.value.size == 1 }
                .values.flatten()
            // The table is cleared and rewritten only when the lists differ or there is something
            // to upload.
            if (mergeList.isNotEmpty() or newContacts.isNotEmpty()) clearBeforeUpdate(contacts,newContacts)
            counter--
            progress.postValue(counter)
        }
    }


    /**
     * The new data is written only after the contacts table is cleared successfully; if clearing
     * fails, only the error is posted.
     */
    private suspend fun clearBeforeUpdate(
        contactList: List<Contacts>,
        newContacts: MutableList<ContactBodyM>,
    ) {
        viewModelScope.launch {
            when (val result = dbRepository.clearContacts()) {
                is Left -> errors.postValue(result.value)
                is Right -> {
                    createContactListData(newContacts, contactList.toMutableList())
                }
            }
        }
    }

    /**
     * Writes the list through updateContacts, which also updates the exposed state on success.
     */
    private suspend fun saveContactList(contactsData: MutableList<Contacts>) {
        updateContacts(contactsData)
    }

    /**
     * Writes one contact to the database and ignores the returned result.
     */
    private fun updateRepositoryContact(contact: Contacts) {
        viewModelScope.launch {
            dbRepository.updateContact(contact)
        }
    }
}
