/*
 * Lets the user edit their profile name, email, phone number and photo, and delete the profile.
 * Initial values come from the fragment arguments; later values come from
 * SettingsViewModel.watchProfile, and each emission overwrites both the fields and the form. Text
 * listeners copy edits back into the same fields and decide whether the save button is enabled.
 * Photo changes go through a permission check, a camera or gallery picker and onActivityResult,
 * then upload through the view model. Saving builds a new User from the edited fields plus the
 * values last received from the view model.
 */
package valsania.organizer.pro.ui.fragments.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.github.dhaval2404.imagepicker.ImagePicker

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.db.entity.User
import valsania.organizer.pro.listeners.EditTextChangedListener
import valsania.organizer.pro.providers.Const.REQUEST_CODE_CAMERA
import valsania.organizer.pro.providers.Const.REQUEST_CODE_GALLERY
import valsania.organizer.pro.providers.Const.REQUEST_CODE_PHOTO
import valsania.organizer.pro.providers.extensions.checkSelfPhotoPermission
import valsania.organizer.pro.providers.extensions.formatPhoneNumber
import valsania.organizer.pro.providers.extensions.getPhotoPermissionStatus
import valsania.organizer.pro.providers.extensions.imagePicker
import valsania.organizer.pro.providers.extensions.permissionPhoto
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.extensions.showImage
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.providers.extensions.validateEmail
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.activity.login.LoginActivity
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.base.ImageLoaderViewModel
import valsania.organizer.pro.ui.dialogFragmetns.CameraState
import valsania.organizer.pro.ui.dialogFragmetns.ContextPhotoMenuDialog
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog

/**
 * The fields below act as the single editable copy of the profile, shared by the listeners, the
 * renderers and the save action.
 */
class ProfileEditFragment : BaseFragment(R.layout.fragment_profile_edit) {

    @Inject
    lateinit var uiUtils: UIUtility

    /**
     * Building this dialog reads logoutDialog, so deleteProfile must assign that field before the
     * first access here, or lateinit throws. Being lazy, it keeps the model object passed on that
     * first access.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            { onPositiveClick() },
            { },
            logoutDialog
        )
    }

    private lateinit var logoutDialog: DialogModel

    /**
     * The chosen CameraState sets both the request code and the gallery flag for the picker, and
     * onActivityResult branches on the same two codes.
     */
    private val contextPhotoMenu: ContextPhotoMenuDialog by lazy {
        ContextPhotoMenuDialog {
            val requestCode = when (it) {
                CameraState.CameraSelected -> REQUEST_CODE_CAMERA
                CameraState.GallerySelected -> REQUEST_CODE_GALLERY
            }

            val isGalleryRequest = when (it) {
                CameraState.CameraSelected -> false
                CameraState.GallerySelected -> true
            }

            imagePicker(requireContext(), this, requestCode, true, isGalleryRequest)
        }
    }

    private val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
    }

    private val imageLoader: ImageLoaderViewModel by lazy {
        ViewModelProvider(this, factory).get(ImageLoaderViewModel::class.java)
    }

    /**
     * Holds the last profile received from watchProfile, so that save can carry over fields this
     * screen does not edit; it stays null until the first emission.
     */
    private var profileData: User? = null
    private var profileName: String? = ""
    private var profilePhotoUri: String? = null
    private var profilePhone: String? = ""
    private var profileEmail: String? = ""
    /**
     * -1 is the value used when no id has been given.
     */
    private var profileID: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copies only the keys that are present, so missing strings keep their defaults: "" for
        // name, phone and email, and null for the photo.
        val bundle = this.arguments
        if (bundle != null) {
            profileID = bundle.getInt("profile_id", -1)
            if (bundle.getString("profile_name") != null) {
                profileName = bundle.getString("profile_name")
            }

            if (bundle.getString("profile_photo_uri") != null) {
                profilePhotoUri = bundle.getString("profile_photo_uri")
            }

            if (bundle.getString("profile_phone_number") != null) {
                profilePhone = bundle.getString("profile_phone_number")
            }

            if (bundle.getString("profile_email") != null) {
                profileEmail = bundle.getString("profile_email")
            }
        }
    }

    override fun setupUI(view: View) {
        view.findViewById<ImageView>(R.id.closeButtonIV).setOnClickListener { backButtonListener() }
        // Runs the enable check right away using the argument values, so a profile opened without
        // a name starts with save disabled.
        view.findViewById<ImageView>(R.id.saveButtonIV).also {
            setSaveButtonEnable()
            it.setOnClickListener { saveButtonListener() }
        }
        // Shows the placeholder avatar until a profile emission or a picked image replaces it.
        requireView()
            .findViewById<ImageView>(R.id.contact_avatar)
            .showImage(R.drawable.ic_avatar_contact)
        requireView()
            .findViewById<LinearLayout>(R.id.add_photo_container)
            .setOnClickListener { checkPhotoPermission() }
        requireView()
            .findViewById<LinearLayout>(R.id.replace_photo_container)
            .setOnClickListener { checkPhotoPermission() }
        requireView()
            .findViewById<LinearLayout>(R.id.delete_photo_container)
            .setOnClickListener { removeProfilePhoto() }
        setNameChangeListener(
            requireView().findViewById(R.id.nameImageFail),
            view.findViewById(R.id.nameTVContainer)
        )
        setEmailChangeListener()

        requireView().findViewById<Button>(R.id.deleteProfile).setOnClickListener { deleteProfile() }
    }

    override fun setupObserver() {
        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than the fragment.
        settingsViewModel.errors.observe(viewLifecycleOwner) { requireView().showToast(it.toString()) }
        imageLoader.progress.observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).showProgressBar(it)
        }
        imageLoader.errors.observe(viewLifecycleOwner) { requireView().showToast(it.toString()) }
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Null emissions are skipped, so the form keeps whatever it already shows.
                settingsViewModel.watchProfile.collect {
                    it?.also {
                        renderUserInfo(it)
                    }
                }
            }
        }
    }

    /**
     * An empty avatar string is stored as null, so renderProfilePhoto treats it as "no photo" and
     * shows the add button. The order matters: fields are set first, then the form text, then the
     * photo, and the phone is formatted last so it overwrites the raw text.
     */
    private fun renderUserInfo(it: User) {
        profileName = it.name
        profilePhotoUri = if (it.avatar.isNullOrEmpty()) null else it.avatar
        profilePhone = it.phoneNumber
        profileEmail = it.email
        profileID = it.userId
        profileData = it
        fillProfileInfo()
        renderProfilePhoto()
        fillProfilePhones()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PHOTO -> {
                // The photo flow counts as granted only when exactly three results come back and
                // all are granted. For example, two grants with one denial, or a result array of
                // another size, shows the toast instead of the menu.
                if (grantResults.size == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
                    contextPhotoMenu.show(
                        requireActivity().supportFragmentManager,
                        "dialog_menu"
                    )
                } else {
                    requireActivity()
                        .showToast(getString(R.string.needed_permission_not_granted))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and the current photo stays.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CAMERA -> {
                    // Both results are asserted non-null, so a camera result without a file or
                    // path throws before processingImage runs.
                    ImagePicker.getFile(data)!!
                    ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }

                REQUEST_CODE_GALLERY -> {
                    ImagePicker.getFilePath(data)!!
                    processingImage(data)
                }
            }
        }

    }

    /**
     * Delete is set to INVISIBLE rather than GONE, so it keeps its space in the layout while
     * replace is removed.
     */
    private fun showNewPhotoButton() {
        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility =
            View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.add_photo_container).visibility =
            View.VISIBLE
    }


    private fun setNameChangeListener(failIW: ImageView, labelTW: TextView) {
        requireView().findViewById<EditText>(R.id.editName).also { editText ->
            editText.addTextChangedListener(EditTextChangedListener { new_text ->
                new_text?.also {
                    // A name needs at least three characters. For example, "Al" stores "" and
                    // disables save, while "Ann" is stored and enables it.
                    val inputCorrect = new_text.length > 2
                    profileName = if (inputCorrect) new_text else ""
                    setSaveButtonEnable()
                    showFailedInput(
                        inputCorrect,
                        failIW,
                        labelTW,
                        editText.resources.getString(R.string.name),
                        editText.resources.getString(R.string.name_fail)
                    )
                }
            })
        }
    }

    /**
     * Each branch runs only when the error icon's visibility actually changes. This way the label
     * animates and recolours once per transition, not on every keystroke.
     */
    private fun showFailedInput(
        isCorrect: Boolean,
        failIW: ImageView,
        labelTW: TextView,
        correctText: String?,
        incorrectText: String?
    ) {
        if (isCorrect && failIW.visibility != View.INVISIBLE) {
            failIW.visibility = View.INVISIBLE
            labelTW.setAnimation(requireContext().setAnimationTextLeft())
            labelTW.text = correctText
            labelTW.setTextColor(
                resources.getColor(
                    R.color.textSubtitlePhone,
                    context?.theme
                )
            )
        }
        if (!isCorrect && failIW.visibility != View.VISIBLE) {
            failIW.visibility = View.VISIBLE
            labelTW.setAnimation(requireContext().setAnimationTextLeft())
            labelTW.text = incorrectText
            labelTW.setTextColor(resources.getColor(R.color.textFail, context?.theme))
        }
    }

    /**
     * Each email edit is stored as typed, and validation happens in setSaveButtonEnable.
     */
    private fun setEmailChangeListener() {
        requireView().findViewById<EditText>(R.id.editEmail).also {
            it.addTextChangedListener(EditTextChangedListener { new_text ->
                profileEmail = new_text
                setSaveButtonEnable()
            })
        }
    }

    /**
     * Save is enabled when the name is non-empty and the email is either empty or accepted by
     * validateEmail. For example, the name "Ann" with an empty email enables it, while an empty
     * name disables it whatever the email is.
     */
    fun setSaveButtonEnable() {
        val validateEmail = profileEmail.isNullOrEmpty() || profileEmail.validateEmail()
        val enabled = !profileName.isNullOrEmpty() && validateEmail

        requireView().findViewById<ImageView>(R.id.saveButtonIV).isEnabled = enabled
        requireView().findViewById<ImageView>(R.id.saveButtonIV).setColorFilter(
            if (enabled) {
                resources.getColor(R.color.butImageTextColor, context?.theme)
            } else {
                resources.getColor(R.color.butDisabled, context?.theme)
            }
        )
    }

    /**
     * Replaces the whole text with the formatted number and moves the cursor to the end; a null
     * format leaves the field unchanged.
     */
    private fun updateEditText(formatedPhone: String?, editpPhoneNumber: EditText) {
        setSaveButtonEnable()
        formatedPhone?.also {
            editpPhoneNumber.editableText.replace(0, editpPhoneNumber.text.length, formatedPhone)
            editpPhoneNumber.setSelection(formatedPhone.length)
        }
    }

    private fun showReplacePhotoButtons() {
        requireView().findViewById<LinearLayout>(R.id.replace_photo_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.delete_photo_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.add_photo_container).visibility =
            View.GONE
    }

    /**
     * Deletion runs in the background, but the UI switches to the placeholder at once without
     * waiting for it to finish.
     */
    private fun removeProfilePhoto() {
        lifecycleScope.launch {
            settingsViewModel.deleteProfilePhoto()
        }
        profilePhotoUri = null
        renderProfilePhoto()
    }

    /**
     * The buttons follow the photo state: with a photo, replace and delete show; without one, only
     * add shows.
     */
    private fun renderProfilePhoto() {
        if (profilePhotoUri != null) {
            showReplacePhotoButtons()
            requireView().findViewById<ImageView>(R.id.contact_avatar)
                .showImage(profilePhotoUri!!)
        } else {
            showNewPhotoButton()
            requireView().findViewById<ImageView>(R.id.contact_avatar)
                .showImage(R.drawable.ic_avatar_contact)
        }
    }

    /**
     * Each value may be null when it comes from a User, so null values leave the matching field as
     * it is.
     */
    private fun fillProfileInfo() {
        if (profileName != null) {
            requireView().findViewById<EditText>(R.id.editName).setText(profileName)
        }
        if (profilePhone != null) {
            requireView().findViewById<EditText>(R.id.phoneEdit).setText(profilePhone)
        }
        if (profileEmail != null) {
            requireView().findViewById<EditText>(R.id.editEmail).setText(profileEmail)
        }
    }

    /**
     * Formats the stored phone number once per emission and writes it over the raw text that
     * fillProfileInfo put in the field.
     */
    private fun fillProfilePhones() {
        val regex = Regex("[^A-Za-z0-9 ]")
        if (profilePhone != null) {
            val formatedPhone = profilePhone!!.formatPhoneNumber(requireContext(), false)
            updateEditText(formatedPhone, requireView().findViewById<EditText>(R.id.phoneEdit))
        }
    }

    /**
     * A true result from checkSelfPhotoPermission leads to a permission request, and the menu then
     * opens from onRequestPermissionsResult. A false result opens the menu directly.
     */
    private fun checkPhotoPermission() {
        if (requireContext().checkSelfPhotoPermission()) {
            requestPhotoPermission()
        } else {
            contextPhotoMenu.show(
                requireActivity().supportFragmentManager,
                "dialog_menu"
            )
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
     * Builds the confirmation model before showing the dialog, because the lazy dialog reads it
     * when it is first created.
     */
    private fun deleteProfile() {
        logoutDialog = DialogModel(
            "${getString(R.string.fragment_profile_delete)}?",
            getString(R.string.fragment_profile_delete_text),
            getString(R.string.swipe_menu_delete),
            getString(R.string.message_dialog_cancel_button),
            true,
            true
        )

        messageDialog.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    /**
     * Fields this screen does not edit come from profileData and are null if no profile has been
     * emitted yet. The context check skips saving once the fragment is detached. navigateUp runs
     * from the view model's completion callback.
     */
    private fun saveButtonListener() {
        lifecycleScope.launch {
            if (context != null) {
                val updatedUserData = User(
                    profilePhone,
                    profileName,
                    profileID,
                    profileEmail,
                    profileData?.emailVerifiedDate,
                    profileData?.deviceId,
                    profileData?.pushToken,
                    profileData?.status,
                    profileData?.authStatus,
                    profilePhotoUri,
                    profileData?.authType,
                    profileData?.notificationSettings
                )
                settingsViewModel.updateUserData(updatedUserData) {
                    navigateUp()
                }
            }
        }
    }

    /**
     * The URI string is stored for display, and the upload uses its path. renderProfilePhoto runs
     * even when the intent has no data, and then it redraws the current state.
     */
    private fun processingImage(data: Intent?) {
        data?.data?.also {
            profilePhotoUri = it.toString()
            uploadImage(it)
        }

        renderProfilePhoto()
    }


    /**
     * A URI without a path is not uploaded, although processingImage has already stored it for
     * display and save.
     */
    private fun uploadImage(image: Uri) {
        lifecycleScope.launch {
            image.path?.also {
                settingsViewModel.uploadProfilePhoto(it)
            }
        }
    }

    /**
     * Runs only after deleteProfile reports completion. NEW_TASK together with CLEAR_TASK starts
     * the login screen in a fresh task, clearing the existing back stack.
     */
    fun onPositiveClick() {
        settingsViewModel.deleteProfile {
            requireActivity().apply {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }
}
