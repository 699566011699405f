/*
 * Drives the phone-number step of login: each edit of the phone field is pushed to the shared
 * LoginViewModel, reformatted by UIUtility, written back and mirrored into a background hint.
 * LiveData from the view model then toggles the error label and icon, enables the login button,
 * hands server errors to processingServerError and, on PhoneStatusType.SUCCESS, navigates to the
 * code screen. The login button sends the current field text through butLoginClick. Both
 * setupObserver and setupUI read viewModel, so it must be initialised before either runs.
 */
package valsania.organizer.pro.ui.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import javax.inject.Inject
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.PhoneStatusType
import valsania.organizer.pro.providers.extensions.checkFastClick
import valsania.organizer.pro.providers.extensions.processingServerError
import valsania.organizer.pro.providers.extensions.setAnimationTextLeft
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.ui.base.BaseFragment
import valsania.organizer.pro.ui.dialogFragmetns.ContextMenuDialog

class PhoneFragment : BaseFragment(R.layout.fragment_phone) {
    private lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var uiUtils: UIUtility

    @Inject
    lateinit var contextMenu: ContextMenuDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance outlives the fragment and is shared with any
        // other fragment that asks this activity's provider for LoginViewModel.
        viewModel = (ViewModelProvider(requireActivity(), factory).get(LoginViewModel::class.java))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupObserver() {
        // A true value clears the failure state and false shows it; showFailedInput only acts when
        // the icon's visibility actually has to change.
        viewModel.stateEditText.observe(viewLifecycleOwner, Observer {
            showFailedInput(it)
        })

        viewModel.stateButton.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<Button>(R.id.butLogin).isEnabled = it
        })

        // An error is handled only when checkFastClick on the login button, keyed by this
        // destination id, returns true; a null error is skipped.
        viewModel.errors.observe(viewLifecycleOwner, Observer {
            if (requireView().findViewById<Button>(R.id.butLogin)
                    .checkFastClick(R.id.phoneFragment)
            ) {

                it?.let {
                    it.processingServerError(requireActivity())
                }
            }
        })

        // Only SUCCESS has an effect, navigating to the code screen behind the same checkFastClick
        // test; REPLACE is deliberately empty.
        viewModel.phoneNumberSending.observe(viewLifecycleOwner, Observer {
            when (it) {
                PhoneStatusType.SUCCESS -> {
                    if (requireView().findViewById<Button>(R.id.butLogin)
                            .checkFastClick(R.id.phoneFragment)
                    ) {
                        requireView().findViewById<Button>(R.id.butLogin)
                            .findNavController()
                            .navigate(R.id.action_phoneFragment_to_codeFragment)
                    }
                }
                PhoneStatusType.REPLACE -> {
                }
            }
        })
    }

    override fun floatClick(fab: View) {
    }

    override fun setupUI(v: View) {
        requireView().findViewById<EditText>(R.id.edPhone).requestFocus()
        requireView().findViewById<TextView>(R.id.subtitle).startAnimation(setAnimationTextLeft(requireContext()))
        requireView().findViewById<EditText>(R.id.edPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The raw text goes to the subject before reformatting, so the view model sees
                // what the user typed, not the formatted result.
                viewModel.ediTextSubject.onNext(s.toString())
                // Detach while reformatting so the replacement does not re-trigger this watcher
                requireView().findViewById<EditText>(R.id.edPhone).removeTextChangedListener(this)
                val correctPhone = uiUtils.updateCustomEditText(
                    requireView().findViewById<EditText>(R.id.edPhone).text.toString()
                )
                // This also disables the login button on every edit; it stays off until
                // stateButton emits true again.
                updateEditText(correctPhone)
                requireView().findViewById<EditText>(R.id.edPhone).addTextChangedListener(this)
            }
        })

        requireView().findViewById<ImageView>(R.id.menu).setOnClickListener {
            contextMenu.show(requireActivity().supportFragmentManager, "dialog_menu")
        }

        // Clicks are forwarded only when checkFastClick returns true, and they send whatever
        // formatted text is in the field at that moment.
        requireView().findViewById<Button>(R.id.butLogin).setOnClickListener {
            if (requireView().findViewById<Button>(R.id.butLogin)
                    .checkFastClick(R.id.phoneFragment)
            ) {
                viewModel.butLoginClick(requireView().findViewById<EditText>(R.id.edPhone).text.toString())
            }
        }
    }

    /**
     * Writes the formatted phone into the field and redraws the hint behind it so the typed part
     * covers the start of the template.
     */
    private fun updateEditText(phone: String) {
        requireView().findViewById<Button>(R.id.butLogin).isEnabled = false
        // Replacing the whole range from 0 to the current length swaps the entire content in one
        // edit, and setSelection then moves the cursor after the last formatted character.
        requireView().findViewById<EditText>(R.id.edPhone).editableText.replace(
            0,
            requireView().findViewById<EditText>(R.id.edPhone).text.length,
            phone
        )
        requireView().findViewById<EditText>(R.id.edPhone).setSelection(phone.length)
        // The first N characters of the hint template are replaced by the N typed characters; with
        // a template of "XXXXXX" and text "12", the hint becomes "12XXXX".
        requireView().findViewById<EditText>(R.id.edBackgroundInput).hint =
            resources.getString(R.string.hint_background).replaceRange(
                0,
                requireView().findViewById<EditText>(R.id.edPhone).text.length,
                requireView().findViewById<EditText>(R.id.edPhone).text
            ).toString()
    }

    /**
     * Each branch checks the icon's visibility first, so repeated emissions of the same state do
     * not restart the animation or reset the label.
     */
    private fun showFailedInput(phoneIsCorrect: Boolean) {
        if (phoneIsCorrect) {
            if (requireView().findViewById<ImageView>(R.id.imageFail).visibility != View.INVISIBLE) {
                requireView().findViewById<ImageView>(R.id.imageFail).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_phone)
                    .setAnimation(setAnimationTextLeft(requireContext()))
                requireView().findViewById<TextView>(R.id.tv_phone).text = resources.getString((R.string.phone_number))
                requireView().findViewById<TextView>(R.id.tv_phone).setTextColor(resources.getColor(
                    R.color.textSubtitlePhone,
                    context?.theme
                ))
            }
        }
        // Mirrors the branch above, showing the icon and the failure text in the fail colour.
        if (!phoneIsCorrect) {
            if (requireView().findViewById<ImageView>(R.id.imageFail).visibility != View.VISIBLE) {
                requireView().findViewById<ImageView>(R.id.imageFail).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_phone)
                    .setAnimation(setAnimationTextLeft(requireContext()))
                requireView().findViewById<TextView>(R.id.tv_phone).text =
                    resources.getString(R.string.phone_number_fail)
                requireView().findViewById<TextView>(R.id.tv_phone).setTextColor(
                    resources.getColor(
                        R.color.textFail,
                        context?.theme ?: null
                    )
                )
            }
        }

    }
}
