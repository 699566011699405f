package valsania.organizer.pro.providers

import com.google.firebase.auth.PhoneAuthProvider

/**
 * Receives the steps of a Firebase phone verification started by FireBaseAuthProvider.
 */
interface PhoneCallbacksListener {

    fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken)

    fun onVerificationCompleted()

    fun onVerificationFailed(message: String)

    fun onVerificationCodeDetected(code: String)
}
