// Stand-in for firebase-auth's FirebaseAuth, which no registry here serves: a plain stand-in for
// the sign-in service (no Google servers, no SMS). signInWithCredential signs in with a phone
// credential whose verification id PhoneAuthProvider issued here, and whose code is digits;
// otherwise it fails with FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Verification ids issued for this instance. */
    private val issued = mutableSetOf<String>()

    internal fun issue(verificationId: String) {
        synchronized(issued) { issued += verificationId }
    }

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        if (synchronized(issued) { credential.verificationId !in issued })
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("The verification id is not valid."))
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
