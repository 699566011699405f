/*
 * Screen that creates a new contact or edits an existing one, chosen by the contact_id argument:
 * -1 means a new contact, and any other value loads that contact. ContactDetailViewModel supplies
 * the stored contact, which renderContactInfo copies into the fragment's name, photo, group and
 * phone fields before initialize draws them. Text watchers and the phone list delegate then write
 * user edits back into those same fields, and the save button is enabled only while a first name
 * and a main number are present. GroupsViewModel streams groups into a spinner whose position sets
 * contactGroupID. Photos go through a permission check, a camera or gallery menu and the picker
 * result; saving builds a Contacts from the fields, and the screen navigates up once the view
 * model reports success.
 */
package valsania.organizer.pro.ui.fragments.contact.contacts.contact

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.github.dhaval2404.imagepicker.ImagePicker

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.data.adapters.PhoneNumberListElement
import valsania.organizer.pro.data.adapters.PhoneNumberListItemDelegate
import valsania.organizer.pro.data.enums.PhoneNumberType
import valsania.organizer.pro.data.models.contacts.AdditionalNumberModel
import valsania.organizer.pro.data.models.contacts.ContactBodyM
import valsania.organizer.pro.data.models.contacts.PhoneTypeNumberModel
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.enum_.GroupsName
import valsania.organizer.pro.db.entity.Contacts
import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.listeners.EditTextChangedListener
import valsania.organizer.pro.providers.Const.ITEM_HEIGHT
import valsania.organizer.pro.providers.Const.ITEM_HEIGHT_EXTRA
import valsania.organizer.pro.providers.Const.REQUEST_CODE_CAMERA
import valsania.organizer.pro.providers.Const.REQUEST_CODE_GALLERY
import valsania.organizer.pro.providers.Const.REQUEST_CODE_PHOTO
import valsania.organizer.pro.providers.adapters.delegated.DelegateAdapter
import valsania.organizer.pro.providers.extensions.checkSelfPhotoPermission
import valsania.organizer.pro.providers.extensions.getPhotoPermissionStatus
import valsania.organizer.pro.providers.extensions.permissionPhoto
import valsania.organizer.pro.providers.extensions.imagePicker
import valsania.organizer.pro.providers.extensions.dpToPixelsInt
import valsania.organizer.pro.providers.extensions.setRecyclerView
import valsania.organizer.pro.providers.extensions.showFailedInput
import valsania.organizer.pro.providers.extensions.showImage
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.CameraState
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog
import valsania.organizer.pro.ui.fragments.contact.groups.GroupsViewModel

class ContactEditFragment : BaseFragment(R.layout.fragment_contact_edit) {

    /**
     * Assigned in deleteContact before messageDialog is first read; because messageDialog is lazy,
     * it captures whichever model exists at its first show.
     */
    private lateinit var logoutDialog: DialogModel

    /**
     * Null means the contact has no photo. renderContactInfo turns an empty stored string into
     * null so the add-photo button appears instead of an empty image.
     */
    private var contactPhotoUri: String? = null
    /**
     * When true, renderProfilePhoto hides every photo button. The value is passed back unchanged
     * when an existing contact is updated.
     */
    private var isRegistered: Boolean = false

    @Inject
    lateinit var uiUtils: UIUtility

    /**
     * Maps the menu choice to a request code and a gallery flag, so onActivityResult can tell a
     * camera result from a gallery result.
     */
    private val contextPhotoMenu: ContextPhotoMenuDialog by lazy {
        ContextPhotoMenuDialog { camera ->
            // Request codes: 148 for camera, 146 for gallery
            val code = when (camera) {
                CameraState.CameraSelected -> REQUEST_CODE_CAMERA
                CameraState.GallerySelected -> REQUEST_CODE_GALLERY
            }
            val forGallery = when (camera) {
                CameraState.CameraSelected -> false
                CameraState.GallerySelected -> true
            }
            // Passing this fragment as the caller makes the picker result arrive in this
            // fragment's onActivityResult.
            imagePicker(requireContext(), this, code, true, forGallery)
        }
    }

    /**
     * Both callbacks route to the private handlers below; the dialog text comes from logoutDialog
     * at the moment of first access.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            {
                onPositiveClick()
            },
            {
                onNegativeClick()
            },
            logoutDialog
        )
    }

    /**
     * Scoped to this fragment through the inherited factory, so the loaded contact and save result
     * live as long as the fragment.
     */
    private val contactViewModel: ContactDetailViewModel by lazy {
        ViewModelProvider(this, factory).get(ContactDetailViewModel::class.java)
    }

    private val groupsViewModel: GroupsViewModel by lazy {
        ViewModelProvider(this, factory).get(GroupsViewModel::class.java)
    }

    /**
     * These defaults hold until a contact is loaded; contactID -1 marks a new contact and is
     * overwritten from the arguments in onCreate.
     */
    private var contactMiddleName: String? = ""

    private var contactFirstName: String? = ""
    private var contactFullName: String = ""
    private var contactLastName: String? = ""
    private var contactID: Long? = -1L
    private var contactGroupID: Int? = -1
    private var contactRawID: Long? = -1L
    private var groupsList: List<Groups> = emptyList()

    /**
     * Full phone list with the MAIN number at index 0 when built by createAdditionalPhoneList;
     * setSaveButtonEnable reads that first entry.
     */
    private var phoneNumbersExtra: List<PhoneTypeNumberModel> = emptyList()

    private val phoneNumbersAdapter = DelegateAdapter<PhoneNumberListElement>(
        PhoneNumberListItemDelegate(
            { value, failIW, listTV, index, isMain ->
                context?.let {
                    // The view model returns a new list, which replaces the stored one; the
                    // adapter is not rebound here, only the save button state is refreshed.
                    phoneNumbersExtra = contactViewModel.setPhoneChangeResult(
                        phoneNumbersExtra, isMain, it, value, failIW, listTV, index
                    )
                    setSaveButtonEnable()
                }
            },
            {
                // Removal goes through renderPhoneNumbersList so the rows and the list height are
                // both recomputed.
                renderPhoneNumbersList(contactViewModel.removeAdditionalPhone(phoneNumbersExtra, it))
            },
            {
                // A negative index is ignored, so no type change is applied for it.
                if (it >= 0) {
                    renderPhoneNumbersList(contactViewModel.setAdditionalPhoneType(phoneNumbersExtra, it))
                }
            }
        )
    )

    /**
     * onCreate runs before the view exists, so the IDs are known before setupUI decides the delete
     * button visibility and before setupObserver fetches the contact.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The -1 defaults mean a missing key puts the screen in new-contact mode.
            contactID = getLong("contact_id", -1)
            contactRawID = getLong("contact_raw_id", -1)
        }
    }

    override fun setupUI(view: View) {

        val closeButtonIV = view.findViewById<ImageView>(R.id.closeButtonIV)
        closeButtonIV.setOnClickListener {
            backButtonListener()
        }
        val saveButtonIV = view.findViewById<ImageView>(R.id.saveButtonIV)

        // Called before any data arrives, while the phone list is still empty, so the button
        // starts disabled.
        setSaveButtonEnable()
        saveButtonIV.setOnClickListener {
            saveButtonListener()
        }

        requireView().findViewById<LinearLayout>(R.id.add_photo_container).setOnClickListener {
            checkPhotoPermission()
        }

        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).setOnClickListener {
            checkPhotoPermission()
        }

        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).setOnClickListener {
            removeProfilePhoto()
        }

        // Only the first name is validated; the middle and last names below are stored as typed
        // and do not affect the save button.
        setFirstNameChangeListener(view.findViewById(R.id.nameFailIV), view.findViewById(R.id.nameTVContainer))

        val editMiddleNameEDT = view.findViewById<EditText>(R.id.edit_middle_name)
        editMiddleNameEDT.addTextChangedListener(
            EditTextChangedListener {
                contactMiddleName = it
            }
        )
        val editLastNameEDT = view.findViewById<EditText>(R.id.edit_last_name)
        editLastNameEDT.addTextChangedListener(
            EditTextChangedListener {
                contactLastName = it
            }
        )

        setRecyclerView(view.findViewById(R.id.phoneNumbersRV), view, phoneNumbersAdapter)

        requireView().findViewById<View>(R.id.addPhoneNumberView).setOnClickListener {
            // Adding a number also re-renders the list, which grows the recycler height by one
            // row.
            renderPhoneNumbersList(contactViewModel.addAdditionalPhone(phoneNumbersExtra))
        }
        val deleteContactButton = view.findViewById<Button>(R.id.deleteContact)
        deleteContactButton.setOnClickListener {
            deleteContact()
        }
        // The delete button is shown only in edit mode, using the same contactID test as
        // initialize and saveButtonListener.
        deleteContactButton.visibility = if (contactID == null || contactID != -1L) View.VISIBLE else View.GONE
    }

    override fun setupObserver() {

        groupsViewModel.progress.observe(viewLifecycleOwner, {
            showProgressBar(requireView().findViewById(R.id.progressBar), it)
        })

        groupsViewModel.errors.observe(viewLifecycleOwner, {
            requireView().showToast(it.toString())
        })
        // The fetch result arrives through contactDetail below; LiveData hands the latest value to
        // the observer even if it was posted before observation began.
        contactID?.let {
            contactViewModel.fetchContactDetailData(it)
        }
        contactViewModel.contactDetail.observe(viewLifecycleOwner, {
            renderContactInfo(it)
        })
        contactViewModel.contactSaveSuccess.observe(viewLifecycleOwner, {
            if (it) {
                navigateUp()
            }
        })
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Empty
        // emissions are skipped, so the spinner is never built from an empty list.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                groupsViewModel.watchGroups.collect {
                    if (it.isNotEmpty()) {
                        renderGroupsList(it)
                    }
                }
            }
        }
    }

    /**
     * In edit mode the title joins first and last names with two spaces; a new contact shows a
     * fixed string instead.
     */
    private fun initialize() {
        requireView().findViewById<TextView>(R.id.contactNameTV).text =
            if (contactID == null || contactID != -1L)
                "${contactFirstName ?: ""}  ${contactLastName ?: ""}"
            else
                getString(R.string.fragment_new_contact)

        renderProfilePhoto()
        fillProfileInfo()
        // If groups arrived before the contact, they are rendered again so the spinner selection
        // follows the loaded contactGroupID.
        if (groupsList.isNotEmpty())
            renderGroupsList(groupsList)
    }

    /**
     * A null contact resets every field to its empty default, and contactRawID becomes null. The
     * phone list is rendered before initialize, so the save button state already reflects the
     * loaded numbers.
     */
    private fun renderContactInfo(contact: Contacts?) {
        contactFullName = contact?.contactName ?: ""
        contactFirstName = contact?.contactFirstName ?: ""
        contactMiddleName = contact?.contactMiddleName ?: ""
        contactLastName = contact?.contactLastName ?: ""
        isRegistered = contact?.isRegistered ?: false
        contactPhotoUri =
            contact?.contactPhoto?.let {
                if (it.isNotEmpty())
                    it
                else
                    null
            }
        contactGroupID = contact?.contactGroupId ?: -1
        // The main number is always first in the list, even when it is an empty string.
        renderPhoneNumbersList(
            createAdditionalPhoneList(
                contact?.contactPhone ?: "",
                contact?.contactPhoneExtra ?: emptyList()
            )
        )
        contactRawID = contact?.rawContactId
        initialize()
    }

    /**
     * Puts the main number first, then each non-empty extra as ADDITIONAL. For example, main "123"
     * with extras "", "456" and null gives MAIN "123" followed by ADDITIONAL "456".
     */
    private fun createAdditionalPhoneList(
        phone: String,
        phoneList: List<AdditionalNumberModel>
    ): List<PhoneTypeNumberModel> {
        val phoneTypedList = mutableListOf<PhoneTypeNumberModel>()
        phoneTypedList.add(
            PhoneTypeNumberModel(
                phone,
                PhoneNumberType.MAIN
            )
        )
        phoneList.forEach {
            if (!it.number.isNullOrEmpty()) {
                phoneTypedList.add(
                    PhoneTypeNumberModel(
                        it.number,
                        PhoneNumberType.ADDITIONAL
                    )
                )
            }
        }
        return phoneTypedList.toMutableList()
    }

    /**
     * When no group is assigned (a negative ID), the element at index 3 becomes the contact's
     * group, and renderGroup writes its ID into contactGroupID.
     */
    private fun renderGroupsList(groups: List<Groups>) {
        if (contactGroupID!! < 0)
            renderGroup(groups[3])
        groupsList = groups
        requireView().findViewById<RelativeLayout>(R.id.groupContainer).also { container ->
            container.setOnClickListener {
                container.findViewById<Spinner>(R.id.spinner).performClick()
            }
        }
        // The spinner's entries come from a string array resource, while a selected position
        // indexes groupsList, so the resource order must match the order of the groups list.
        requireView().findViewById<Spinner>(R.id.spinner).also { spinner ->

            ArrayAdapter.createFromResource(
                spinner.context,
                R.array.groups_list,
                R.layout.spinner_item
            ).also { adapter ->
                adapter.setDropDownViewResource(R.layout.spinner_text_item)
                spinner.adapter = adapter
                // Selects the position of the group whose ID equals contactGroupID. If no group
                // matches, indexOf of null gives -1.
                spinner.setSelection(groups.indexOf(groups.firstOrNull { it.groupId == contactGroupID }))
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        itemSelected: View?,
                        selectedItemPosition: Int,
                        selectedId: Long
                    ) {
                        // Android also calls this after the adapter and selection are set, so
                        // renderGroup runs once on first layout as well as on user choice.
                        renderGroup(groupsList[selectedItemPosition])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * Deletion waits for confirmation; only the positive button reaches onPositiveClick.
     */
    private fun deleteContact() {

        logoutDialog = DialogModel(
            getString(R.string.fragment_contact_delete) + "?",
            getString(R.string.fragment_contact_delete_text),
            getString(R.string.swipe_menu_delete),
            getString(R.string.message_dialog_cancel_button),
            true,
            true
        )

        messageDialog.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    /**
     * A group with a null type, or a type that GroupsName cannot resolve, shows a single space.
     */
    private fun renderGroup(groups: Groups) {
        contactGroupID = groups.groupId
        val value = groups.type?.let { GroupsName.value(it)?.groupName } ?: " "
        requireView().findViewById<EditText>(R.id.backgroundInputGroupET).setText(value)
    }

    /**
     * The photo menu opens only when exactly three results arrive and all three are granted; any
     * other outcome shows a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 222 is the photo permission request code
        if (requestCode == REQUEST_CODE_PHOTO) {
            if (grantResults.size == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED
            ) {

                contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
            } else {
                requireActivity().showToast(getString(R.string.needed_permission_not_granted))
            }
        }
    }

    /**
     * Only RESULT_OK is handled. Both camera and gallery results end in processingImage, which
     * reads the image URI from the intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    ImagePicker.getFile(data)!!
                    ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }
                REQUEST_CODE_GALLERY -> {
                    ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }
                else -> {}
            }
        }
    }

    /**
     * The delete container is set to INVISIBLE rather than GONE, so it keeps its space in the
     * layout.
     */
    private fun showNewPhotoButton() {
        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.add_photo_container).visibility = View.VISIBLE
    }

    /**
     * The label gets a " *" required marker. A name shorter than two characters is stored as "",
     * which disables save: "A" stores "", while "Al" stores "Al".
     */
    private fun setFirstNameChangeListener(failImageView: ImageView, firstNameTextView: TextView) {
        val editName = requireView().findViewById<EditText>(R.id.edit_name)

        firstNameTextView.append(" *")

        editName.addTextChangedListener(
            EditTextChangedListener {
                it?.let {
                    val isCorrect = it.length > 1
                    contactFirstName = if (isCorrect) it else ""
                    setSaveButtonEnable()
                    showFailedInput(isCorrect, editName.context, failImageView, true, firstNameTextView, editName.resources.getString(R.string.name), editName.resources.getString(R.string.name_fail))
                }
            }
        )
    }

    /**
     * Save is enabled only when the first phone entry has a number and the first name is
     * non-empty. For example, main "555" with first name "" stays disabled, and main "555" with
     * "Al" enables it.
     */
    private fun setSaveButtonEnable() {

        val isEnable =
            if (!phoneNumbersExtra.isNullOrEmpty() && phoneNumbersExtra[0].number.isNotEmpty())
                !contactFirstName.isNullOrEmpty()
            else
                false
        requireView().findViewById<ImageView>(R.id.saveButtonIV).apply {
            isEnabled = isEnable
            val theme = this@ContactEditFragment.context?.theme
            val color =
                if (isEnable)
                    this@ContactEditFragment.resources.getColor(R.color.butImageTextColor, theme)
                else
                    this@ContactEditFragment.resources.getColor(R.color.butDisabled, theme)

            setColorFilter(color)
        }
    }

    /**
     * The stored list is always replaced, but the adapter is refreshed only when the RecyclerView
     * is not in a layout pass, because it rejects data changes during layout.
     */
    private fun renderPhoneNumbersList(
        contactPhoneExtra: List<PhoneTypeNumberModel>
    ) {
        phoneNumbersExtra = contactPhoneExtra
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.phoneNumbersRV)

        if (!recyclerView.isComputingLayout)
            updateAdapter(contactPhoneExtra)

        setSaveButtonEnable()

        requireView().findViewById<RecyclerView>(R.id.phoneNumbersRV).also {
            // With more than one number, the height is size × ITEM_HEIGHT_EXTRA in dp, so three
            // numbers give three extra-height rows; a single number uses ITEM_HEIGHT.
            it.layoutParams.height =
                if (contactPhoneExtra.size > 1)
                    contactPhoneExtra.size * dpToPixelsInt(
                        ITEM_HEIGHT_EXTRA,
                        it.context
                    )
                else
                    dpToPixelsInt(
                        ITEM_HEIGHT,
                        it.context
                    )
        }
    }

    /**
     * Rebuilds every row and gives each item the total list size, then refreshes the whole
     * adapter.
     */
    private fun updateAdapter(phoneList: List<PhoneTypeNumberModel>) {
        phoneNumbersAdapter.items.clear()
        phoneNumbersAdapter.items.addAll(
            phoneList.map {
                PhoneNumberListElement.PhoneNumberListItem(it, phoneList.size)
            }
        )
        phoneNumbersAdapter.notifyDataSetChanged()
    }

    private fun showReplacePhotoButtons() {
        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.add_photo_container).visibility = View.GONE
    }

    private fun hidePhotoButtons() {
        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.add_photo_container).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility = View.GONE
    }

    /**
     * Clears the photo only in memory; the change is persisted on the next save, because
     * contactPhotoUri is copied into the saved Contacts.
     */
    private fun removeProfilePhoto() {
        contactPhotoUri = null
        renderProfilePhoto()
    }

    /**
     * The photo buttons are shown first, then hidden entirely for registered contacts, so
     * isRegistered overrides the photo state.
     */
    private fun renderProfilePhoto() {
        contactPhotoUri?.let {
            showReplacePhotoButtons()
            requireView().findViewById<ImageView>(R.id.contact_avatar).let { avatarIM -> avatarIM.showImage(it) }
        } ?: run {
            showNewPhotoButton()
            requireView().findViewById<ImageView>(R.id.contact_avatar)
                .showImage(R.drawable.ic_contact_max)
        }
        if (isRegistered) {
            hidePhotoButtons()
        }
    }

    /**
     * Empty values are skipped, so a field the user already typed into is not cleared by an empty
     * stored value.
     */
    private fun fillProfileInfo() {

        if (!contactFirstName.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.edit_name).also {
                it.setText(contactFirstName)
            }
        }
        if (!contactLastName.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.edit_last_name).also {
                it.setText(contactLastName)
            }
        }
        if (!contactMiddleName.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.edit_middle_name).also {
                it.setText(contactMiddleName)
            }
        }
    }

    /**
     * When checkSelfPhotoPermission returns true, permissions are requested and the menu opens
     * from onRequestPermissionsResult; otherwise the menu opens directly.
     */
    private fun checkPhotoPermission() {
        if (requireContext().checkSelfPhotoPermission()) {
            requestPhotoPermission()
        } else {
            contextPhotoMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
        }
    }

    private fun requestPhotoPermission() {
        if (requireActivity().getPhotoPermissionStatus()) {
            requestPermissions(permissionPhoto(), REQUEST_CODE_PHOTO)
        } else {
            requestPermissions(permissionPhoto(), REQUEST_CODE_PHOTO)
        }
    }

    private fun backButtonListener() {
        navigateUp()
    }

    /**
     * Creation sends a one-element list; the fourth constructor argument is always null in both
     * save paths.
     */
    private fun saveContact(contact: Contacts) {
        contactViewModel.createContactListData(
            listOf(
                ContactBodyM(
                    contact.contactGroupId,
                    contact.contactPhone,
                    contact.contactFirstName,
                    null,
                    contact.contactPhoto,
                    contact.contactLastName,
                    contact.contactMiddleName,
                    contact.contactPhoneExtra,
                )
            )
        )
    }

    /**
     * Runs in the fragment's lifecycleScope, so it is cancelled with the fragment. The local
     * update happens before updateContactData sends the same body under contactID.
     */
    private fun updateContact(contact: Contacts) {
        lifecycleScope.launch {
            contactViewModel.updateContact(contact)
            contactViewModel.updateContactData(
                contactID!!,
                ContactBodyM(
                    contact.contactGroupId,
                    contact.contactPhone,
                    contact.contactFirstName,
                    null,
                    contact.contactPhoto,
                    contact.contactLastName,
                    contact.contactMiddleName,
                    contact.contactPhoneExtra
                ),
            )
        }
    }

    private fun saveButtonListener() {
        // The display name is built from the stored fields, joined by one space.
        val contactName = "$contactFirstName $contactLastName"

        // Only the MAIN entry becomes the primary phone after uiUtils filtering. ADDITIONAL
        // entries with empty numbers are dropped.
        val phone =
            uiUtils.filterPhoneString(phoneNumbersExtra.firstOrNull { it.type == PhoneNumberType.MAIN }?.number)
        val list =
            ArrayList(phoneNumbersExtra.filter { it.type == PhoneNumberType.ADDITIONAL && it.number.isNotEmpty() }
                .map {
                    AdditionalNumberModel(it.number)
                })
        // Edit mode keeps the existing IDs and isRegistered flag; the new-contact branch passes
        // null IDs and false.
        if (contactID == null || contactID != -1L) {
            updateContact(
                Contacts(
                    contactID,
                    contactRawID,
                    contactName,
                    contactFirstName,
                    contactMiddleName,
                    contactLastName,
                    phone,
                    list,
                    contactPhotoUri,
                    contactGroupID,
                    isRegistered
                )
            )

        } else {
            saveContact(
                Contacts(
                    null,
                    null,
                    contactName,
                    contactFirstName,
                    contactMiddleName,
                    contactLastName,
                    phone,
                    list,
                    contactPhotoUri,
                    contactGroupID,
                    false
                )
            )
        }
    }

    /**
     * An intent without a URI keeps the previous photo, but the photo area is still re-rendered.
     */
    private fun processingImage(data: Intent?) {
        data?.data?.let {
            contactPhotoUri = it.toString()
        }
        renderProfilePhoto()
    }

    /**
     * Deletion is requested and navigation returns to the contacts menu without waiting for the
     * result. A null contactID does nothing.
     */
    private fun onPositiveClick() {
        contactID?.let {
            contactViewModel.deleteContactById(it)
            navigateBackTo(R.id.menuContacts, false)
        }
    }

    private fun onNegativeClick() {}
}
