// Stand-in for firebase-auth's PhoneAuthOptions, which no registry here serves: what
// PhoneAuthProvider.verifyPhoneNumber needs (part of the plain phone sign-in stand-in).
package com.google.firebase.auth

import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    /** How long the sent code stays valid. */
    internal val timeoutMillis: Long,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var timeoutMillis = 60_000L
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(timeout) }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build(): PhoneAuthOptions = PhoneAuthOptions(
            auth,
            requireNotNull(phoneNumber) { "a phone number is needed" },
            timeoutMillis,
            requireNotNull(callbacks) { "callbacks are needed" }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
