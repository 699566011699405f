/*
 * A bottom-positioned dialog with a dimmed background that collects either a PIN or an email
 * address, depending on data.type, and reports the result through the constructor callbacks.
 * onCreateView inflates the layout, wires the ok and cancel buttons, hands the input field to the
 * PIN or email renderer, then fills the texts from the InputDialogModel. The PIN renderer moves
 * through reset, set and confirm steps and calls the positive callback itself once the
 * confirmation matches. The email renderer validates each change, keeps inputValue current and
 * enables ok only for a valid address.
 */
package valsania.organizer.pro.ui.dialogFragmetns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import valsania.organizer.pro.R
import valsania.organizer.pro.data.enums.AuthType
import valsania.organizer.pro.data.models.dialog.InputDialogModel
import valsania.organizer.pro.listeners.EditTextChangedListener
import valsania.organizer.pro.providers.extensions.validateEmail
import valsania.organizer.pro.providers.extensions.setVisibility
import valsania.organizer.pro.providers.extensions.setupTextEditWatcher
import valsania.organizer.pro.providers.extensions.showFailedInput
import valsania.organizer.pro.providers.extensions.setColorFilter
import javax.inject.Inject

/**
 * The injected constructor supplies both callbacks and the model. The no-argument constructor
 * below fills the model with blanks and EMAIL type.
 */
class MessageInputDialog @Inject constructor(
    // callback which called on user click ok button
    private val onPositiveButtonClick: (inputOld: String?, inputNew: String?) -> Unit,
    // callback which called on user click cancel button
    private val onNegativeButtonClick: () -> Unit,
    // constructed class with dialog data
    val data: InputDialogModel
) : BaseDialogFragment() {

    // The system rebuilds a shown dialog through this constructor; BaseDialogFragment closes it.
    constructor() : this({ _, _ -> }, {},
        InputDialogModel("", "", "", "", "", 0, "", "", "", AuthType.EMAIL, null, false, false))

    // Init dialog styles
    // need background blackout
    override val blackoutBackground: Boolean = true

    // dialog position
    override val dialogPositionBottom: Boolean = true

    // temp storage
    var inputValue: String? = null
    /**
     * The PIN entered in the set step. Each confirmation entry is compared against it.
     */
    var oldValue: String? = null
    /**
     * The PIN entered in the reset step, passed as the first callback argument. It stays null when
     * the flow starts at SetPinCodeAuth.
     */
    var resetValue: String? = null

    /**
     * The dialog window gets its background only when getDialog() is non-null. Because let is
     * called without a safe call, the view is built and returned either way.
     */
    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getDialog()?.also { dialog ->
        // use custom background
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_parent_background)
    }.let {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.message_input_dialog, container, false)
        // Ok passes null as the old value and sends inputValue as the new value. The email
        // renderer keeps inputValue current.
        view.findViewById<Button>(R.id.ok).setOnClickListener {
            // user complete input
            onPositiveButtonClick(null, inputValue)
            // close dialog
            getDialog()?.cancel()
        }
        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            // user cancel input
            onNegativeButtonClick()
            // close dialog
            getDialog()?.cancel()
        }

        // Inside this block, type, state, title and the other names resolve to the model's fields.
        with(data) {
            with(view.findViewById<RelativeLayout>(R.id.code_container).findViewById<EditText>(R.id.ed_code)) {
                // Any other AuthType leaves the field with no watcher or validation attached.
                when (type) {
                    AuthType.PIN -> renderPinAuthSet(
                        editText = this,
                        dialogModel = data,
                        dialogView = view
                    )
                    AuthType.EMAIL -> renderEmailAuthSet(
                        editText = this,
                        dialogView = view
                    )
                    else -> {
                    }
                }
            }



            // In the reset flow the title starts as the reset label. renderPinAuthSet then
            // rewrites it at each later step.
            view.findViewById<TextView>(R.id.title_dialog).text =
                if (state == DialogFragmentAuthState.ResetPinCodeAuth)
                    getString(R.string.reset_pin_input_label)
                else title
            view.findViewById<TextView>(R.id.subtitle_dialog).text =
                message
            // The subtitle's visibility follows whether the message is non-empty.
            view.findViewById<TextView>(R.id.subtitle_dialog).visibility =
                setVisibility(message.isNotEmpty())
            view.findViewById<Button>(R.id.ok).text =
                okText
            view.findViewById<TextView>(R.id.tv_container).text =
                inputLabel
            view.findViewById<Button>(R.id.cancel).text =
                cancelText
            // The ok and cancel buttons are shown or hidden independently, by enableOk and
            // enableCancel.
            view.findViewById<Button>(R.id.ok).visibility =
                setVisibility(enableOk)
            view.findViewById<Button>(R.id.cancel).visibility =
                setVisibility(enableCancel)
        }
        // return dialog
        view
    }

    /**
     * A disabled button stays visible but is drawn at 75% opacity.
     */
    private fun Button.setEnableButton(enable: Boolean) {
        this.isEnabled = enable
        this.alpha = if (enable) 1f else 0.75f
    }

    private fun renderPinAuthSet(
        editText: EditText,
        dialogModel: InputDialogModel,
        dialogView: View
    ) {
        // This local copy is captured by the watcher lambda, so the step persists between entries
        // while data.state is never changed. For example, starting at reset: entering 1111 stores
        // resetValue=1111, entering 2222 stores oldValue=2222, and entering 2222 again calls back
        // with (1111, 2222).
        var state: DialogFragmentAuthState? = data.state
        // The watcher applies the model's mask and length and hands each code to the block. Empty
        // codes are skipped, so if clearing the field is reported, it does not advance the step.
        editText.setupTextEditWatcher(
            mask = dialogModel.mask,
            length = dialogModel.length,
            block = { code: String ->
                if (code.isNotEmpty()) {
                    when (state) {
                        DialogFragmentAuthState.ResetPinCodeAuth -> {
                            // save old pin
                            resetValue = code
                            // change title
                            dialogView.findViewById<TextView>(R.id.title_dialog).text =
                                getString(R.string.new_pin_code_label)
                            // clear edit text
                            editText.text.clear()
                            // change state
                            state = DialogFragmentAuthState.SetPinCodeAuth
                        }
                        DialogFragmentAuthState.SetPinCodeAuth -> {
                            // save old pin for next step : confirm
                            oldValue = code
                            // change title
                            dialogView.findViewById<TextView>(R.id.title_dialog).text =
                                data.confirmLabel
                            // clear edit text
                            editText.text.clear()
                            // change state
                            state = DialogFragmentAuthState.ConfirmPinCodeAuth
                        }
                        // A mismatch shows errorText in the label and keeps the step at confirm.
                        // The user can then retry against the same oldValue.
                        DialogFragmentAuthState.ConfirmPinCodeAuth -> {
                            showFailedInput(
                                isCorrect = oldValue == code,
                                context = requireContext(),
                                failIW = dialogView.findViewById(R.id.fail_iv),
                                isRequired = false,
                                labelTW = dialogView.findViewById(R.id.tv_container),
                                correctText = data.inputLabel,
                                incorrectText = data.errorText
                            )
                            // Only a matching confirmation reaches the callback and closes the
                            // dialog.
                            if (
                                oldValue ==
                                code
                            ) {
                                // call user callback, pass auth code
                                onPositiveButtonClick(resetValue, code)
                                // close dialog
                                getDialog()?.cancel()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        )
    }

    private fun renderEmailAuthSet(editText: EditText, dialogView: View) {
        editText.addTextChangedListener(
            EditTextChangedListener { text ->
                val isValid = !text.isNullOrEmpty() && text.validateEmail()
                showFailedInput(
                    isCorrect = isValid,
                    context = requireContext(),
                    failIW = dialogView.findViewById(R.id.fail_iv),
                    isRequired = false,
                    labelTW = dialogView.findViewById(R.id.tv_container),
                    correctText = data.inputLabel,
                    incorrectText = data.errorText
                )
                // Ok is enabled and tinted with the normal colour when the input is valid, and
                // with the disabled colour otherwise.
                with(dialogView.findViewById<Button>(R.id.ok)) {
                    isEnabled = isValid
                    val buttonColor = if (isValid)
                        this.resources.getColor(
                            R.color.butImageTextColor,
                            context?.theme
                        )
                    else this.resources.getColor(
                        R.color.butDisabled,
                        context?.theme
                    )
                    setColorFilter(buttonColor)
                }
                // The text is stored even when invalid. Ok is disabled in that case, so an invalid
                // address cannot be submitted.
                inputValue =
                    text
                // This applies the same enabled state again and also sets the dimmed or full
                // opacity.
                dialogView.findViewById<Button>(R.id.ok).setEnableButton(
                    if (isValid)
                        true
                    else
                        false
                )
            }
        )
    }
}
