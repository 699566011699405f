/*
 * Sealed set of login-flow states; the two-step fragment acts only on UserAuthSuccess and ignores
 * every other state.
 */
package valsania.organizer.pro.ui.fragments.login

sealed class UserAuthState {
    object NeutralState: UserAuthState()
    object UserAuthPinCode: UserAuthState()
    object UserAuthEmailCode: UserAuthState()
    object UserAuthSetName: UserAuthState()
    object UserAuthSuccess: UserAuthState()
    object UserAuthOtpFailed: UserAuthState()
}
