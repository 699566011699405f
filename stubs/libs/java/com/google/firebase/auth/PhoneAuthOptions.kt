// Stand-in for firebase-auth's PhoneAuthOptions, which no registry here serves: what
// PhoneAuthProvider.verifyPhoneNumber needs (part of the plain phone sign-in stand-in).
package com.google.firebase.auth

import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /** How long to wait for the code to be read automatically, which this stand-in doesn't do. */
        @Suppress("UNUSED_PARAMETER")
        fun setTimeout(timeout: Long, unit: TimeUnit) = this

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun build(): PhoneAuthOptions = PhoneAuthOptions(
            auth,
            requireNotNull(phoneNumber) { "a phone number is needed" },
            requireNotNull(callbacks) { "callbacks are needed" }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
