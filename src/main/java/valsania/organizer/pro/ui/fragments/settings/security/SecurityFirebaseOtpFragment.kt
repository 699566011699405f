/*
 * Runs the phone OTP check in security settings: the send-code button asks SettingsViewModel to
 * send a code to the profile's phone, and a four-digit code typed into the edit field goes to
 * verifyOtp. The view model answers through LiveData: progress toggles the progress bar, errors
 * become toasts, and a PhoneAuthCredential starts signInWithPhoneAuthCreds. That task's outcome
 * picks a success or error MessageDialog, whose positive button returns to the settings menu. All
 * observers are tied to viewLifecycleOwner.
 */
package valsania.organizer.pro.ui.fragments.settings.security

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.data.models.dialog.DialogModel
import valsania.organizer.pro.databinding.FragmentSecurityFirebaseOtpBinding
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols
import valsania.organizer.pro.providers.extensions.setupTextEditWatcher
import valsania.organizer.pro.providers.extensions.showProgressBar
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.MessageDialog
import valsania.organizer.pro.ui.fragments.settings.SettingsViewModel

class SecurityFirebaseOtpFragment : BaseFragment(R.layout.fragment_security_firebase_otp)
{
    // VIEW MODEL
    private val settingsViewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, factory)[SettingsViewModel::class.java]
    }

    @Inject
    lateinit var uiUtils: UIUtility
    /**
     * Content of the latest result dialog; assigned only in showDialog.
     */
    private lateinit var logoutDialog: DialogModel

    // LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }

    }

    // VIEWS
    override fun setupUI(v: View) = with(FragmentSecurityFirebaseOtpBinding.bind(v))
    {
        closeButtonIV.setOnClickListener { backButtonListener() }

        // If the profile has no value yet or no phone number, the empty fallback leaves just "+"
        // to send.
        v.rootView.findViewById<TextView>(R.id.sendCode).setOnClickListener {
            // Firebase takes the number in +<country><number> form; the profile keeps digits only.
            settingsViewModel.sendOtpToPhone("+" + replacePhoneSymbols(settingsViewModel.watchProfile.value?.phoneNumber ?: ""))
        }

        v.rootView.findViewById<EditText>(R.id.edCode).apply {
            // The watcher gets a four-digit mask and length 4; the callback forwards only a
            // non-empty result, so an empty string never reaches verifyOtp.
            setupTextEditWatcher(this, "[0000]", 4) { separatedString ->
                if (separatedString.isNotEmpty()) settingsViewModel.verifyOtp(separatedString)
            }
        }

        settingsViewModel.progress.observe(viewLifecycleOwner, Observer { action ->
            showProgressBar(progressBar, action)
        })
    }

    // OBSERVERS
    override fun setupObserver()
    {
        // Each error is shown as a toast using the exception's toString text.
        settingsViewModel.errors.observe(viewLifecycleOwner, Observer { exception ->
            showToast(requireView(), exception.toString())
        })

        // Each credential that arrives starts a sign-in, handled in phoneAuthCredentialProcess.
        settingsViewModel.phoneAuthCredential.observe(viewLifecycleOwner, Observer { phoneAuthCredential ->
            phoneAuthCredentialProcess(phoneAuthCredential)
        })
    }

    // METHODS
    private fun backButtonListener()
    {
        this.navigateUp()
    }

    /**
     * Success uses fixed title and text and ignores errorMessage; failure shows errorMessage as
     * the text. Both buttons get the proceed label, and the last two flags are isSuccess and its
     * negation, e.g. true, false on success.
     */
    private fun showDialog(isSuccess: Boolean, errorMessage: String)
    {
        val dialogMessageTitle = if (isSuccess) getString(R.string.success) else getString(R.string.error)
        val dialogMessageText = if (isSuccess) getString(R.string.firebase_otp_verify_success) else errorMessage
        val dialogMessagePositive = getString(R.string.proceed)
        val dialogMessageNegative = getString(R.string.proceed)
        // This assignment must come before messageDialog is read on the next line.
        this.logoutDialog = DialogModel(dialogMessageTitle, dialogMessageText, dialogMessagePositive, dialogMessageNegative, isSuccess, !isSuccess)
        messageDialog.show(requireActivity().supportFragmentManager, "dialog_message")
    }

    private fun phoneAuthCredentialProcess(phoneAuthCredential: PhoneAuthCredential)
    {
        // The completion listener is registered with the activity, so it is scoped to that
        // activity's lifecycle.
        settingsViewModel.signInWithPhoneAuthCreds(phoneAuthCredential)
                .addOnCompleteListener(requireActivity(), OnCompleteListener { task ->
                    if (task.isSuccessful)
                    {
                        showDialog(true, "")
                    }
                    else
                    {
                        // Only an invalid-credentials exception passes its own message through;
                        // any other failure, or a null message, shows the generic text.
                        if (task.exception is FirebaseAuthInvalidCredentialsException) showDialog(false, task.exception?.message ?: "Verification Failed")
                        else showDialog(false, "Verification Failed")
                    }
                })
    }

    // LISTENERS
    private fun onPositiveClick()
    {
        // Called from the dialog's positive button; returns to the settings menu destination.
        navigateBackTo(R.id.menuSettings, false)
    }

    /**
     * Built anew on each read, inside showDialog, after logoutDialog has been assigned; reading it
     * earlier would throw because the lateinit is still unset.
     */
    private val messageDialog: MessageDialog get() =
        MessageDialog({ onPositiveClick() }, {  }, logoutDialog)
}
