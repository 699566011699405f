/*
 * Screen for the second login step, where the user enters a code of at least four characters that
 * is sent as either a PIN or an email code. The activity-scoped LoginViewModel supplies the
 * two-step record through userTwoStepAuth. Its type sets the labels and decides which view-model
 * call the register button makes, and an email type with status 1 also requests a code. Results
 * return through watchUserAuthState, and only a success moves on to RootActivity. While the view
 * exists, back presses are swallowed and show a toast instead.
 */
package valsania.organizer.pro.ui.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.AuthType
import valsania.organizer.pro.databinding.FragmentTwoStepAuthBinding
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.extensions.setupTextEditWatcher
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog

class TwoStepAuthFragment : BaseFragment(R.layout.fragment_two_step_auth) {
    private lateinit var binding: FragmentTwoStepAuthBinding
    /**
     * Holds the last non-empty text from the code field, so a check with isInitialized is needed
     * before the first edit.
     */
    private lateinit var code: String
    /**
     * Set by the userTwoStepAuth observer; while it is null, the register button does nothing.
     */
    var authType: AuthType? = null

    @Inject
    lateinit var uiUtils: UIUtility

    @Inject
    lateinit var contextMenu: ContextMenuDialog


    private lateinit var viewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment shares one LoginViewModel instance with the
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), factory)[LoginViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        // Enabled from the start and tied to viewLifecycleOwner, so back navigation stays blocked
        // only while this view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Toast.makeText(context, "Закончите регистрацию", Toast.LENGTH_SHORT).show()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    override fun setupUI(v: View) {
        binding = FragmentTwoStepAuthBinding.bind(v)
        binding.subtitle.startAnimation(setAnimationTextLeft(requireContext()))

        binding.btnRegister.setOnClickListener {
            binding.edCode.text
            // Requires at least four characters; for example, "12" is ignored and "1234" is sent.
            if (::code.isInitialized && (code.length > 0 && code.length > 3)) {
                when(authType) {
                    AuthType.PIN ->  viewModel.authWithPinCode(code)
                    AuthType.EMAIL -> viewModel.authWithEmailCode(code)
                    else -> {}
                }
            }
        }

        binding.edCode.setupTextEditWatcher("[0000]", 4) {
            if (it.isNotEmpty()) code = it
        }


        binding.menu.setOnClickListener {
            contextMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
        }
    }


    override fun setupObserver() {
        viewModel.userTwoStepAuth.observe(viewLifecycleOwner) {
            // A null record leaves authType null, which falls through to empty labels.
            authType = it?.type
            var currentInputLabel = ""
            var currentDescriptionLabel = ""
            when(authType) {
                AuthType.PIN -> {
                    currentInputLabel = resources.getString(R.string.pin_code_input_label)
                    currentDescriptionLabel = resources.getString(R.string.pin_code_desc_label)
                }
                AuthType.EMAIL -> {
                    currentInputLabel = resources.getString(R.string.email_code_input_label)
                    currentDescriptionLabel = resources.getString(R.string.email_code_desc_label)
                    // Only status 1 triggers the email code request; any other status just shows
                    // the labels.
                    if (it?.status == 1) viewModel.getEmailCode()
                }
                else -> {}
            }
            binding.subtitle.text = currentDescriptionLabel
            binding.tvContainer.text = currentInputLabel

        }



        viewModel.errors.observe(viewLifecycleOwner) {
            if (it != null) processingServerError(it, requireActivity())
        }

        // Collection is cancelled automatically when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.watchUserAuthState.collect { onStateListener(it) }
            }
        }
    }


    private fun onStateListener(state: UserAuthState) {
        when(state) {
            is UserAuthState.UserAuthSuccess -> {
                val iNext = Intent(requireActivity(), RootActivity::class.java).also {
                    // Clearing the task removes the login screens, so back from RootActivity
                    // cannot return here.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                requireActivity().startActivity(iNext)
            }
            else -> return
        }
    }
}
