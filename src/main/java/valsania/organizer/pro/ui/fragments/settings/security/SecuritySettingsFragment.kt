/*
 * Lets the user turn two-step authentication on or off and choose a PIN or an email address as the
 * second step. Profile updates from SettingsViewModel set the local auth type and email status,
 * then redraw the checkbox, the radio buttons and the unconfirmed-email label. When the user taps
 * the PIN or email radio button, an input dialog opens. Confirming it sends the new PIN or email
 * to the view model; cancelling clears the selection unless that type was already active. After an
 * email is submitted, a second dialog offers to open an email app to read the code.
 */
package valsania.organizer.pro.ui.fragments.settings.security

import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.AuthType
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.data.models.dialog.InputDialogModel
import valsania.organizer.pro.data.models.settings.EmailConfirmBody
import valsania.organizer.pro.data.models.settings.PinSetBody
import valsania.organizer.pro.databinding.FragmentSecuritySettingsBinding
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.DialogFragmentAuthState
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog
import valsania.organizer.pro.ui.dialogFragmetns.MessageInputDialog
import valsania.organizer.pro.ui.fragments.settings.SettingsViewModel

class SecuritySettingsFragment : BaseFragment(R.layout.fragment_security_settings) {

    /**
     * Created on first access with the factory and scoped to this fragment.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
    }

    /**
     * Set to the last PIN confirmed in the dialog; a null code from the dialog is stored as empty.
     */
    private var userPin = ""
    /**
     * Read when building the confirmation request and the confirm dialog's message.
     */
    private var userEmail = ""
    /**
     * Null means two-step auth is off. It is set from the profile and by each dialog's confirm,
     * and cleared when the checkbox is unchecked.
     */
    private var userAuthType: AuthType? = null
    /**
     * Built anew on each access, so emailDialog must be assigned before anything reads this
     * property.
     */
    private val messageEmailDialog: MessageDialog
        get() = MessageDialog({ onPositiveClick() }, {}, emailDialog)
    private lateinit var emailDialog: DialogModel
    /**
     * Only EMAIL_STATUS_CONFIRM counts as confirmed; any other value from the profile is treated
     * as unconfirmed.
     */
    private var emailStatus = EMAIL_STATUS_UNCONFIRMED
    /**
     * Each opened dialog replaces the previous reference.
     */
    private var messageInputDialog: MessageInputDialog? = null
    /**
     * Assigned in setupUI; the profile collector reads it, so setupUI must run before any profile
     * arrives.
     */
    private lateinit var binding: FragmentSecuritySettingsBinding

    override fun setupUI(v: View) {
        binding = FragmentSecuritySettingsBinding.bind(v).apply {
            closeButtonIV.setOnClickListener {
                backButtonListener()
            }
            saveButtonIV.setOnClickListener {
                saveButtonListener()
            }
            // The radio listeners are set once here, while showAuthTypes re-sets the checkbox
            // listener on every profile emission.
            setAuthTypeChangeListener(this)
        }
        // Shows the spinner while the view model reports work in progress.
        settingsViewModel.progress.observe(viewLifecycleOwner, {
            showProgressBar(binding.progressBar, it)
        })
    }

    override fun setupObserver() {
        // Null errors are ignored; other errors go to the shared server-error handling.
        settingsViewModel.errors.observe(viewLifecycleOwner, { error ->
            error?.let { processingServerError(it, requireActivity()) }
        })
        // Collection is bound to the view's lifecycle, so it stops before the binding's views go
        // away.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                settingsViewModel.watchProfile.collect {
                    // A null profile is skipped. Each field changes only when the profile supplies
                    // a value, so a profile without authType keeps the previous type.
                    it?.let { user ->
                        user.authStatus?.let { emailStatus = it }
                        user.authType?.let { userAuthType = AuthType.value(it) }
                        // The label shows only for EMAIL with an unconfirmed status. For example,
                        // EMAIL with status 0 shows it, while PIN with status 0 hides it.
                        renderEmailConfirmError(
                            binding,
                            userAuthType == AuthType.EMAIL && emailStatus != EMAIL_STATUS_CONFIRM
                        )
                        // The checkbox is set before the radio buttons. Neither step fires the
                        // radio click listeners, so redrawing never opens a dialog.
                        showAuthTypes(binding)
                        setEditState(binding)
                    }
                }
            }
        }
    }

    private fun showAuthTypes(binding: FragmentSecuritySettingsBinding) {
        // Captured when the listener is built, so it reflects the auth type at the last profile
        // update.
        val isEnableTwoStepAuth = userAuthType != null
        binding.enableU2FCheckbox.apply {
            // The listener is attached before isChecked is assigned below, so a change made by
            // that assignment also updates the radio group's visibility.
            setOnCheckedChangeListener { _, isChecked ->
                binding.radioGroup
                    .visibility = setVisibility(isChecked)
                if (!isChecked) {
                    binding
                        .errorEmailConfirm
                        .setVisibility(View.GONE)

                    // The disable request is sent only if auth was on. Unchecking while it was
                    // already off just hides the options.
                    if (isEnableTwoStepAuth) {
                        userAuthType = null
                        settingsViewModel.disableTwoStepAuth()
                    }
                }
            }
            isChecked = isEnableTwoStepAuth
        }
    }

    private fun renderEmailConfirmError(
        binding: FragmentSecuritySettingsBinding,
        showError: Boolean
    ) {
        // setVisibility(showError) turns the flag into a visibility value for the label.
        binding.errorEmailConfirm
            .setVisibility(setVisibility(showError))
    }

    private fun setAuthTypeChangeListener(binding: FragmentSecuritySettingsBinding) {
        // Both buttons are looked up by id from the root view of the radio group.
        val rootView = binding.radioGroup.rootView
        rootView
            .findViewById<RadioButton>(R.id.pin_auth)
            .apply {
                setOnClickListener {
                    // A click fires after the button has become checked. Tapping the already
                    // active button also reopens its dialog, which serves as the edit action.
                    if (this.isChecked) {
                        setPinCodeDialog(binding, AuthType.PIN)
                    }
                }
            }
        rootView
            .findViewById<RadioButton>(R.id.email_auth)
            .apply {
                setOnClickListener {
                    if (this.isChecked) {
                        setEmailDialog(binding, AuthType.EMAIL)
                    }
                }
            }
    }

    private fun setEditState(binding: FragmentSecuritySettingsBinding) {
        // Zero means no drawable for setCompoundDrawablesWithIntrinsicBounds. A resource id is
        // positive, so "> 0" below marks the active type.
        var pinAuthEdit = 0
        var emailAuthEdit = 0
        when (userAuthType) {
            AuthType.PIN -> pinAuthEdit = R.drawable.ic_edit
            AuthType.EMAIL -> emailAuthEdit = R.drawable.ic_edit
            // With no type, both icons are removed and both buttons are unchecked.
            null -> {}
        }
        val rootView = binding.radioGroup
            .rootView
        rootView
            .findViewById<RadioButton>(R.id.pin_auth)
            .apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    pinAuthEdit,
                    0
                )
                isChecked = pinAuthEdit > 0
            }
        rootView
            .findViewById<RadioButton>(R.id.email_auth)
            .apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    emailAuthEdit,
                    0
                )
                isChecked = emailAuthEdit > 0
            }
    }

    private fun setPinCodeDialog(
        binding: FragmentSecuritySettingsBinding,
        type: AuthType
    ) {
        // Decides both the dialog mode (reset or set) and whether cancel keeps the selection.
        val isPinAuth = userAuthType == AuthType.PIN
        val currentPinState = if (isPinAuth)
            DialogFragmentAuthState.ResetPinCodeAuth
        else
            DialogFragmentAuthState.SetPinCodeAuth
        // Local state and icons are updated before the request is sent, so the choice shows
        // without waiting for the server.
        val onConfirm: (oldCode: String?, code: String?) -> Unit = { oldCode, code ->
            userAuthType = type
            userPin = code ?: ""
            setEditState(binding)
            setPinCodeAuth(oldCode, code)
        }
        val onCancel: () -> Unit = {
            if (!isPinAuth) {
                binding.radioGroup.clearCheck()
            }
        }

        val newPinCodeLabel = getString(R.string.new_pin_code_label)
        val pinCodeInputLabel = getString(R.string.pin_code_input_label)
        val newPinCodeConfirmLabel = getString(R.string.new_pin_code_confirm_label)
        val cancelButton = getString(R.string.message_dialog_cancel_button)
        val pinCodeInputLabelError = getString(R.string.pin_code_input_label_error)

        // A four-digit mask and a length of 4 keep PIN input to four characters.
        messageInputDialog = MessageInputDialog(
            onConfirm,
            onCancel,
            InputDialogModel(
                title = newPinCodeLabel,
                message = "",
                inputLabel = pinCodeInputLabel,
                confirmLabel = newPinCodeConfirmLabel,
                mask = "[0000]",
                length = 4,
                okText = "",
                cancelText = cancelButton,
                errorText = pinCodeInputLabelError,
                type = AuthType.PIN,
                state = currentPinState,
                enableOk = false,
                enableCancel = true
            )
        )
        // Every dialog in this fragment uses the same tag.
        messageInputDialog?.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    private fun setEmailDialog(
        binding: FragmentSecuritySettingsBinding,
        type: AuthType
    ) {
        val isEmailAuth = userAuthType == AuthType.EMAIL
        // The first argument is ignored for email. The label is shown right away because the new
        // address has not been confirmed yet.
        val onConfirm: (pin: String?, email: String?) -> Unit = { _, email ->
            userAuthType = type
            userEmail = email ?: ""
            setEditState(binding)
            sendEmailConfirmation()
            renderEmailConfirmError(binding, true)
        }
        // Like the PIN dialog, cancel keeps the selection when email was already the active
        // type.
        val onCancel: () -> Unit = {
            if (!isEmailAuth) {
                binding.radioGroup.clearCheck()
            }
        }

        val emailLabel = getString(R.string.email_input_label)
        val emailLabelError = getString(R.string.email_input_label_error)
        val hint = getString(R.string.email)
        val positiveBtn = getString(R.string.message_dialog_save_button)
        val negativeBtn = getString(R.string.message_dialog_cancel_button)

        messageInputDialog = MessageInputDialog(
            onConfirm,
            onCancel,
            InputDialogModel(
                title = emailLabel,
                message = "",
                inputLabel = hint,
                confirmLabel = "",
                mask = "[-\u2026]",
                length = 64,
                okText = positiveBtn,
                cancelText = negativeBtn,
                errorText = emailLabelError,
                type = AuthType.EMAIL,
                state = null,
                enableOk = true,
                enableCancel = true,
            )
        )
        messageInputDialog?.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    // Opens a chooser listing the installed email apps; returns false when there are none.
    private fun onPositiveClick(): Boolean {
        // The mailto intent is used only to find email apps. The chooser then opens each app's
        // launch intent, which goes to its inbox rather than a compose screen.
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
        val packageManager: PackageManager = requireActivity()
            .applicationContext
            .packageManager
        val activitiesHandlingEmails = packageManager.queryIntentActivities(emailIntent, 0)
        return if (!activitiesHandlingEmails.isEmpty()) {
            // The first app becomes the chooser's target, and the rest are added as initial
            // intents. For example, with three apps, one is the target and up to two become
            // LabeledIntents.
            val firstEmailPackageName = activitiesHandlingEmails.first().activityInfo.packageName
            val firstEmailInboxIntent = packageManager.getLaunchIntentForPackage(
                firstEmailPackageName
            )

            val emailAppChooserIntent = Intent.createChooser(firstEmailInboxIntent, "")

            val emailInboxIntents = arrayListOf<LabeledIntent>()
            for (i in 1 until activitiesHandlingEmails.size) {
                val activityHandlingEmail = activitiesHandlingEmails[i]
                val packageName = activityHandlingEmail.activityInfo.packageName

                // Apps that have no launch intent are left out of the list.
                packageManager.getLaunchIntentForPackage(packageName)?.let { inboxIntent ->
                    emailInboxIntents.add(
                        LabeledIntent(
                            inboxIntent,
                            packageName,
                            activityHandlingEmail.loadLabel(packageManager),
                            activityHandlingEmail.icon
                        )
                    )
                }
            }
            emailAppChooserIntent
                .putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    emailInboxIntents.toTypedArray()
                )
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .let {
                    // The activity is started from the application context, not from the
                    // fragment's activity.
                    requireActivity().applicationContext.startActivity(it)
                }
            true
        } else {
            false
        }
    }

    private fun backButtonListener() {
        navigateUp()
    }

    private fun saveButtonListener() {
        navigateUp()
    }

    /**
     * repeat asks for a code to be mailed. The dialog opened afterwards offers to open an
     * email app to read it.
     */
    private fun sendEmailConfirmation() {
        // The confirm dialog opens right after the request is made, without waiting for its
        // result.
        settingsViewModel.confirmUserEmail(
            EmailConfirmBody(
                email = userEmail,
                repeat = true,
                isTwoStepAuth = true
            )
        )
        openEmailConfirmDialog()
    }

    private fun setPinCodeAuth(oldPin: String?, newPin: String?) {
        // The new PIN is sent twice, as the value and as its confirmation.
        settingsViewModel.confirmUserPin(
            PinSetBody(oldPin, newPin, newPin)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    private fun openEmailConfirmDialog() {
        val title = getString(R.string.email_input_label_confirm_title)
        // The current email is inserted into the message text.
        val message = String.format(
            getString(R.string.email_input_label_confirm_message),
            userEmail
        )
        val positiveBtn = getString(R.string.open_email_app)
        val negativeBtn = getString(R.string.message_dialog_cancel_button)

        // Assigned before messageEmailDialog is read, as that getter requires.
        emailDialog = DialogModel(title, message, positiveBtn, negativeBtn, true, true)
        messageEmailDialog.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    companion object {
        /**
         * Compared against the authStatus value that the profile reports.
         */
        private const val EMAIL_STATUS_UNCONFIRMED = 0
        private const val EMAIL_STATUS_CONFIRM = 1
    }
}
