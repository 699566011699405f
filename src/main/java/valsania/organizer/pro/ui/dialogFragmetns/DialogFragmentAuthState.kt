/*
 * A closed set of PIN-code states: reset, set and confirm, each a singleton object.
 */
package valsania.organizer.pro.ui.dialogFragmetns

sealed class DialogFragmentAuthState {
    object ResetPinCodeAuth : DialogFragmentAuthState()
    object SetPinCodeAuth : DialogFragmentAuthState()
    object ConfirmPinCodeAuth : DialogFragmentAuthState()
}
