// Stand-in for firebase-auth's FirebaseAuth, which no registry here serves: a plain stand-in for
// the sign-in service (no Google servers, no SMS). signInWithCredential signs in with a phone
// credential whose verification id PhoneAuthProvider issued here and has not expired, and whose
// code is digits; otherwise it fails with FirebaseAuthInvalidCredentialsException (or
// FirebaseAuthException for an expired id).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    private class Issued(val phoneNumber: String, val expiresAt: Long)

    /** Verification ids issued for this instance. */
    private val issued = mutableMapOf<String, Issued>()

    internal fun issue(verificationId: String, phoneNumber: String, expiresAt: Long) {
        synchronized(issued) { issued[verificationId] = Issued(phoneNumber, expiresAt) }
    }

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val entry = synchronized(issued) { issued[credential.verificationId] }
            ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_ID", "The verification id is not valid."))
        if (System.currentTimeMillis() > entry.expiresAt) {
            return Tasks.forException(FirebaseAuthException(
                "ERROR_SESSION_EXPIRED", "The code has expired; request a new one."))
        }
        val code = credential.smsCode
        if (code.isNullOrEmpty() || !code.all { it.isDigit() }) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE", "The verification code is not valid."))
        }
        val signedIn = FirebaseUser(UUID.nameUUIDFromBytes(entry.phoneNumber.toByteArray()).toString(), entry.phoneNumber)
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = signedIn
        })
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}
