// Stand-in for firebase-auth's PhoneAuthProvider, which no registry here serves. A plain
// stand-in for the phone sign-in service, with no Google servers and no SMS: verifyPhoneNumber
// checks the number's form (+ and 7 to 15 digits) and answers onCodeSent with a new verification
// id, or onVerificationFailed; getCredential pairs a verification
// id with the code typed in, for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.UUID

class PhoneAuthProvider private constructor() {

    /** Handed on with onCodeSent; the app keeps no use for it. */
    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val number = options.phoneNumber.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
            if (!number.matches(Regex("\\+[1-9][0-9]{6,14}"))) {
                main.post {
                    callbacks.onVerificationFailed(FirebaseAuthInvalidCredentialsException(
                        "The phone number is not in +<country><number> form: ${options.phoneNumber}"))
                }
                return
            }
            val verificationId = UUID.randomUUID().toString()
            options.auth.issue(verificationId)
            main.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
