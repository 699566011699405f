// Stand-in for firebase-auth's FirebaseAuth, which no registry here serves: a plain stand-in for
// the sign-in service (no Google servers, no SMS). signInWithCredential signs in with a phone
// credential whose verification id PhoneAuthProvider issued here and has not expired, and whose
// code is digits; otherwise it fails with FirebaseAuthInvalidCredentialsException (or
// FirebaseAuthException for an expired id).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Verification ids issued for this instance, with the time each expires at. */
    private val issued = mutableMapOf<String, Long>()

    internal fun issue(verificationId: String, expiresAt: Long) {
        synchronized(issued) { issued[verificationId] = expiresAt }
    }

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val expiresAt = synchronized(issued) { issued[credential.verificationId] }
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException("The verification id is not valid."))
        if (System.currentTimeMillis() > expiresAt) {
            return Tasks.forException(FirebaseAuthException("The code has expired; request a new one."))
        }
        val code = credential.smsCode
        if (code.isNullOrEmpty() || !code.all { it.isDigit() }) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The verification code is not valid."))
        }
        return Tasks.forResult(object : AuthResult {})
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
