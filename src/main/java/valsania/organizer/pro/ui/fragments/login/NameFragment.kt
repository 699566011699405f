/*
 * Runs the name step of registration. The entered name goes to a LoginViewModel shared with the
 * host activity. A successful auth state then opens RootActivity in a fresh task. While the view
 * exists, back presses only show a toast, and view-model errors are handled by
 * processingServerError.
 */
package valsania.organizer.pro.ui.fragments.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import valsania.organizer.pro.R
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.activity.root.RootActivity
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog

class NameFragment : BaseFragment(R.layout.fragment_name) {

    @Inject lateinit var contextMenu: ContextMenuDialog

    @Inject lateinit var uiUtils: UIUtility

    private lateinit var viewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // that activity.
        viewModel = ViewModelProvider(requireActivity(), factory)[LoginViewModel::class.java]

        super.onViewCreated(view, savedInstanceState)

        // Enabled from the start, so back presses show the message instead of leaving the screen.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                Toast.makeText(
                    context,
                    "Закончите регистрацию",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun setupUI(v: View) {
        requireView().findViewById<TextView>(R.id.subtitle).startAnimation(requireContext().setAnimationTextLeft())

        requireView().findViewById<Button>(R.id.butRegister).setOnClickListener {
            // Only non-empty text is submitted; with an empty field the click does nothing.
            if (requireView().findViewById<EditText>(R.id.ed_name).text.toString().isNotEmpty()) {
                viewModel.nameEntered(requireView().findViewById<EditText>(R.id.ed_name).text.toString())

            }
        }

        requireView().findViewById<ImageView>(R.id.menu).setOnClickListener {
            contextMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
        }
    }

    /**
     * Every state other than UserAuthSuccess is ignored.
     */
    private fun onStateListener(state: UserAuthState) {
        if (state is UserAuthState.UserAuthSuccess) {
            // NEW_TASK with CLEAR_TASK drops the current task, so back from RootActivity cannot
            // return to these login screens.
            requireActivity().startActivity(Intent(requireActivity(), RootActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun setupObserver() {
        viewModel.errors.observe(viewLifecycleOwner) {
            // Null errors are skipped.
            it?.let { it.processingServerError(requireActivity()) }
        }
        // The collection is cancelled when the view's lifecycle scope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.watchUserAuthState.collect(::onStateListener)
            }
        }

    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun floatClick(fab: View) {
        super.floatClick(fab)
    }
}
