/*
 * Handles the login step where the user enters a verification code, either by typing it or by
 * having it filled in from an incoming SMS. A code of the full length is sent, together with the
 * Firebase instance token, to the activity-scoped LoginViewModel, and each auth state the view
 * model emits decides the next screen. The resend and call-me actions hide themselves until the
 * view model's timerIsOver event shows them again, and each action picks the subtitle prefix used
 * for the next subtitle update. Permissions are checked on every resume, the SMS receiver is
 * registered there when allowed, and it is unregistered on every pause.
 */
package valsania.organizer.pro.ui.fragments.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.R
import valsania.organizer.pro.providers.Const.CODE_LENGTH
import valsania.organizer.pro.providers.broadcast.SmsListener
import valsania.organizer.pro.providers.broadcast.SmsNotification
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.extensions.showToast
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog

import android.content.Intent
import android.content.IntentFilter

/**
 * Implements SmsNotification so the injected SmsListener can hand a parsed code back through
 * codeFromSms.
 */
class CodeFragment : BaseFragment(R.layout.fragment_code), SmsNotification {

    @Inject
    lateinit var uiUtils: UIUtility

    @Inject
    lateinit var contextMenu: ContextMenuDialog

    /**
     * Registered against the host activity in startSmsReceiver and unregistered in onPause, so it
     * only listens while this screen is resumed.
     */
    @Inject
    lateinit var receiver: SmsListener

    // Shared with the activity so the other login screens see the same state.
    internal val viewModel: LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(LoginViewModel::class.java)
    }

    /**
     * String resource used as the fixed prefix whenever subTitleNewText emits. The click handlers
     * change it before calling the view model, so the next emission after a resend or a call uses
     * the matching text.
     */
    private var subtitleText = R.string.registration_sms_send

    /**
     * Never reset in this class, so after one refusal later resumes of the same instance do not
     * ask again. A new fragment instance starts from false.
     */
    private var permissionsRequested = false

    companion object {
        const val PERMISSIONS_REQUEST_CONTACT_AND_SMS = 100
        /**
         * The platform broadcast action for incoming SMS, used as the only action in the
         * receiver's IntentFilter.
         */
        const val SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the receiver's callback to this fragment before any registration can happen in
        // onResume.
        receiver.setListener(this)
    }

    override fun setupUI(v: View) {
        requireView().findViewById<TextView>(R.id.subtitle)
            .startAnimation(setAnimationTextLeft(requireContext()))

        requireView().findViewById<TextView>(R.id.replaceNumber).setOnClickListener {
            // The view model is told first, then the back press returns to the previous login
            // screen, which shares the same view model.
            viewModel.replaceNumber()
            activity?.onBackPressed()
        }
        requireView().findViewById<TextView>(R.id.send_code).setOnClickListener {
            subtitleText = R.string.code_repeat_send
            viewModel.sendCode()
            // Hides both help actions and disables the subtitle until timerIsOver emits, so a
            // resend cannot be triggered again while the timer runs.
            helpButtonClick()
        }

        requireView().findViewById<TextView>(R.id.callMe).setOnClickListener {
            subtitleText = R.string.robot_call
            requireView().findViewById<TextView>(R.id.tvContainer).text =
                getString(R.string.code_from_robot_voice)
            viewModel.callMe()
            helpButtonClick()
        }

        requireView().findViewById<EditText>(R.id.edCode).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The code is sent as soon as all four digits are entered.
                if (s?.length == CODE_LENGTH) {
                    // Fires for typed input and also for text set by codeFromSms, so an SMS code
                    // of exactly CODE_LENGTH characters is submitted with no further user action.
                    sendCodeAndToken(s.toString())
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.menu).setOnClickListener {
            contextMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
        }
        requireView().findViewById<TextView>(R.id.subtitle).setOnClickListener {
            // Reuses the send_code handler. While helpButtonClick has disabled the subtitle, this
            // click does not run.
            requireView().findViewById<TextView>(R.id.send_code).callOnClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the receiver is registered again after each onPause removed it.
        checkContactsAndSmsPermission()
    }

    private fun checkContactsAndSmsPermission() {
        // The request is made once when any of the four permissions is missing. The receiver is
        // started whenever both SMS permissions are granted.
        if (!permissionsRequested && (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_SMS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // A permission is missing and has not been requested yet, request it.
            permissionsRequested = true
            // Only the first check of each fragment instance with a missing permission reaches
            // this request.
            requestContactsAndSmsPermission()
        }
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECEIVE_SMS
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // SMS permissions are already available, start listening for SMS.
            startSmsReceiver()
        }
    }

    private fun requestContactsAndSmsPermission() {
        // Both branches send the same four permissions with the same request code, so the
        // rationale result does not change what the user is asked.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.RECEIVE_SMS
            ) &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_SMS
            ) &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) &&
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            )
        ) {

            // The array order matters: onRequestPermissionsResult reads indices 0 and 1 as
            // RECEIVE_SMS and READ_SMS.
            requestPermissions(
                arrayOf(
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                ),
                PERMISSIONS_REQUEST_CONTACT_AND_SMS
            )

        } else {
            // SMS permission has not been granted yet. Request it directly

            requestPermissions(
                arrayOf(
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                ),
                PERMISSIONS_REQUEST_CONTACT_AND_SMS
            )
        }
    }


    private fun startSmsReceiver() {
        // Registered on the activity rather than the fragment, so onPause must unregister it from
        // requireActivity() as well.
        requireActivity().registerReceiver(
            receiver,
            IntentFilter(SMS_RECEIVED)
        )
    }

    override fun codeFromSms(code: String) {
        // setText goes through the edCode TextWatcher, which decides whether the code is long
        // enough to send.
        requireView().findViewById<EditText>(R.id.edCode).setText(code)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CONTACT_AND_SMS) {
            // Received permission result for sms permission.
            // Check if both SMS permissions have been granted
            if (grantResults.size >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                startSmsReceiver()
            } else {
                // A denial of either SMS permission shows this toast. Typing the code by hand
                // still works.
                requireContext().showToast(getString(R.string.sms_permission_not_granted))
            }
        }
    }


    override fun setupObserver() {
        viewModel.apply {

            // Each new subtitle value is shown after whichever prefix subtitleText holds at the
            // moment of emission, with the value coloured by colorAccent.
            subTitleNewText.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.subtitle).text =
                    uiUtils.setColorTextAfterFixedText(subtitleText, it, R.color.colorAccent)
            })

            errors.observe(viewLifecycleOwner, Observer {
                // Null values are skipped, and only non-null errors are passed to
                // processingServerError.
                if (it != null) {
                    it.processingServerError(requireActivity())
                }
            })
            // Reverses helpButtonClick, making both help actions visible and the subtitle
            // clickable again.
            timerIsOver.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<TextView>(R.id.callMe).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.send_code).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.subtitle).isEnabled = true
            })
        }
        // Each emitted auth state is passed to onStateListener while the fragment's view is
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { launch { viewModel.watchUserAuthState.collect { it -> onStateListener(it) } } }
    }


    override fun onPause() {
        super.onPause()
        // Unregistered from the activity it was registered with; it is not registered while permissions are missing
        runCatching { requireActivity().unregisterReceiver(receiver) }
    }


    fun sendCodeAndToken(
        code: String
    ) {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // If the token lookup fails, the code is not sent at all, and the user only
                    // sees the field stay filled.
                    Log.w("TAG", "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }

                // A successful task with no result yields a null token, which is still passed to
                // codeEntered together with the code.
                val token: String? = task.result?.token

                viewModel.codeEntered(code, token)

            })
    }

    internal fun onStateListener(state: UserAuthState) {
        // UserAuthPinCode and UserAuthEmailCode lead to the same two-step destination. States not
        // listed here are ignored by this screen.
        if (state is UserAuthState.UserAuthPinCode) {
            navigateTo(R.id.action_codeFragment_to_twoStepAuthFragment)
        } else if (state is UserAuthState.UserAuthEmailCode) {
            navigateTo(R.id.action_codeFragment_to_twoStepAuthFragment)
        } else if (state is UserAuthState.UserAuthSuccess) {
            requireActivity().startActivity(Intent(requireActivity(), RootActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes the login activity stack, so pressing
                // back from RootActivity does not return to this screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })

        } else if (state is UserAuthState.UserAuthSetName) {
            navigateTo(R.id.action_codeFragment_to_nameFragment)
        } else if (state is UserAuthState.UserAuthOtpFailed) {
            // Uses the nullable context, so a state that arrives after the fragment is detached
            // shows no toast instead of throwing.
            this@CodeFragment.context?.showToast(
                getString(R.string.errorMessage)
            )
        }
    }

    private fun helpButtonClick() {
        // The subtitle animation restarts to mark the new prefix, and the help actions use
        // INVISIBLE rather than GONE so the layout keeps its space until timerIsOver shows them
        // again.
        requireView().findViewById<TextView>(R.id.subtitle)
            .startAnimation(setAnimationTextLeft(requireContext()))
        requireView().findViewById<TextView>(R.id.callMe).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.send_code).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.subtitle).isEnabled = false
    }

}
