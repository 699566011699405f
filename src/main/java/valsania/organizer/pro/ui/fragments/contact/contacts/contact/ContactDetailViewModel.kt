/*
 * Shows one contact and keeps it in step with the server. A local database read feeds
 * contactDetail first, and then, when the device is online, a server fetch replaces it and
 * overwrites the stored row. Updates, deletes and bulk creates go to the server, and the local
 * database is changed only on success. Every counted operation raises a shared counter before its
 * work and lowers it after, posting each value to progress; failures are posted to errors. The
 * phone helpers return new lists but change the same element objects, and they switch a fail icon
 * and label.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.PhoneNumberType
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.ContactModel
import valsania.organizer.pro.data.models.contacts.PhoneTypeNumberModel
import valsania.organizer.pro.data.models.contacts.toContacts
import valsania.organizer.pro.data.repository.ContactRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.isNetworkConnected
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.utility.UIUtility

class ContactDetailViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val dbRepository: DatabaseRepository,
    private val context: Context
): ViewModel() {

    /**
     * Number of counted operations still running. Every change happens in coroutines on the main
     * dispatcher (viewModelScope, or GlobalScope with Dispatchers.Main), so updates do not
     * interleave.
     */
    private var counter: Int = 0

    /**
     * Posts the running count, so zero means no counted operation is in progress.
     */
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()

    val contactDetail = MutableLiveData<Contacts>()
    val contactSaveSuccess = MutableLiveData<Boolean>()

    @Inject
    lateinit var uiUtils : UIUtility

    fun fetchContactDetailData(contactId: Long){
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            when(val r = dbRepository.getContactById(contactId)) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    contactDetail.postValue(r.value)
                    // The server refresh runs only after a local hit and in its own coroutine, so
                    // this one does not wait for the server; the refresh counts itself in
                    // progress.
                    checkForUpdatedContactDetailData(contactId)
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    fun updateContactData(contactId: Long, contactBody: ContactBodyM){
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            when(val r = contactRepository.updateContact(contactId, contactBody)) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    contactSaveSuccess.postValue(true)
                }
            }

            counter -= 1
            progress.postValue(counter)
        }
    }

    private suspend fun checkForUpdatedContactDetailData(contactId: Long){
        // When offline, the locally loaded contact stays as the final value.
        if (isNetworkConnected(context)){
            viewModelScope.launch {
                counter += 1
                progress.postValue(counter)

                when(val r = contactRepository.getContact(contactId)) {
                    is Left -> errors.postValue(r.value)
                    is Right -> {
                        // A null conversion is dropped, leaving both the posted value and the
                        // stored row unchanged.
                        r.value.toContacts()?.let {
                            contactDetail.postValue(it)
                            // Writes the server version over the local row, so the next local read
                            // matches the server.
                            updateContact(it)
                        }
                    }
                }

                counter -= 1
                progress.postValue(counter)
            }
        }
    }

    fun deleteContactById(contactId: Long){
        // Runs outside viewModelScope: the edit screen closes at once, and the server delete must
        // not be cancelled with this ViewModel.
        GlobalScope.launch(Dispatchers.Main) {
            counter += 1
            progress.postValue(counter)

            // The local row is removed only after the server delete succeeds, and it is looked up
            // first because deleteContact takes an entity; a failed lookup deletes nothing.
            when(val r = contactRepository.deleteContact(contactId)) {
                is Left -> errors.postValue(r.value)
                is Right -> (dbRepository.getContactById(contactId) as? Right)?.value?.let { dbRepository.deleteContact(it) }
            }

            counter -= 1
            progress.postValue(counter)
        }
    }

    fun addAdditionalPhone(contactList: List<PhoneTypeNumberModel>): List<PhoneTypeNumberModel> {
        val tempList = contactList.toMutableList()
        // Appends an empty ADDITIONAL entry at the end; the caller's list is not resized.
        tempList.add(tempList.size, PhoneTypeNumberModel("", PhoneNumberType.ADDITIONAL))

        return tempList
    }

    fun setPhoneChangeResult(contactList: List<PhoneTypeNumberModel>, isRequired: Boolean, context: Context,
                             phone: String, failIW: ImageView, labelTW: TextView, position: Int): List<PhoneTypeNumberModel> {

        val tempList = contactList.toMutableList()

        // An empty phone or a negative position leaves the stored number alone, but validation
        // still runs, so "" shows the fail state.
        if (position >= 0 && phone.isNotEmpty()){
            tempList[position].number = phone
        }
        showPhoneValidationError(context, phone.isNotEmpty(), isRequired, failIW, labelTW)

        return tempList
    }

    fun removeAdditionalPhone(contactList: List<PhoneTypeNumberModel>, position: Int) : List<PhoneTypeNumberModel> {
        val tempList = contactList.toMutableList()
        // An out-of-range position throws IndexOutOfBoundsException.
        tempList.removeAt(position)

        return tempList
    }

    fun setAdditionalPhoneType(contactList: List<PhoneTypeNumberModel>, position: Int): List<PhoneTypeNumberModel> {
        val tempList = contactList.toMutableList()

        // For position 1 in a list of three, the types become ADDITIONAL, MAIN, ADDITIONAL; an
        // out-of-range position leaves none MAIN. The elements are shared with the input list, so
        // the caller sees the change.
        tempList.forEachIndexed { i, element ->
            element.type = if (position == i) PhoneNumberType.MAIN else PhoneNumberType.ADDITIONAL
        }

        return tempList
    }

    /**
     * Not counted in progress and posts nothing on failure.
     */
    fun updateContact(contact: Contacts){
        viewModelScope.launch {
            dbRepository.updateContact(contact)
        }
    }

    private fun showPhoneValidationError(context: Context, phoneIsCorrect: Boolean, isRequired: Boolean,
                                         failIW: ImageView, labelTW: TextView) {
        // Each branch runs only when the icon state must change, so the label animation does not
        // replay on every edit; "correct" here only means non-empty.
        if (phoneIsCorrect && failIW.visibility != View.INVISIBLE) {
            failIW.visibility = View.INVISIBLE
            labelTW.animation = setAnimationTextLeft(context)
            // A required field gets the " *" suffix, otherwise a single space.
            val requiredString = if (isRequired) " *" else " "
            labelTW.text = context.resources.getString(R.string.phone_number) + requiredString
            labelTW.setTextColor(context.resources.getColor(R.color.textSubtitlePhone, context.theme))
        }

        if (!phoneIsCorrect && failIW.visibility != View.VISIBLE) {
            failIW.visibility = View.VISIBLE
            labelTW.animation = setAnimationTextLeft(context)
            labelTW.text = context.resources.getString(R.string.phone_number_fail)
            labelTW.setTextColor(context.resources.getColor(R.color.textFail, context.theme))
        }
    }

    private fun saveContactList(contactsData: DataM<List<ContactModel>>){
        // Store every contact returned by the server in the local database
        contactsData.data.map {
            saveContact(it)
        }
    }

    /**
     * Both overloads end in insertContact, which is not counted in progress.
     */
    fun saveContact(contact: Contacts){
        insertContact(contact)
    }
    
    private fun saveContact(contact: ContactModel){
        insertContact(contact.toContacts())
    }

    private fun insertContact(contact: Contacts){
        viewModelScope.launch {
            dbRepository.insertContact(contact)
        }
    }

    fun createContactListData(contactBody: List<ContactBodyM>){
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            when(val r = contactRepository.createListOfContacts(contactBody)) {
                is Left -> errors.postValue(r.value)
                is Right -> {
                    saveContactList(r.value)
                    // Success is posted once the local inserts are launched, not after they
                    // finish.
                    contactSaveSuccess.postValue(true)
                }
            }

            counter -= 1
            progress.postValue(counter)
        }
    }
}
