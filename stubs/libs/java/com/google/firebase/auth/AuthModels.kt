// Stand-in for firebase-auth's credential, user and result types, which no registry here serves
// (part of the plain phone sign-in stand-in in this package).
package com.google.firebase.auth

/** A phone number proved by the code sent for a verification id. */
class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    val smsCode: String?
)

/** The signed-in user. */
class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?)

/** What a successful sign-in gives. */
interface AuthResult {
    val user: FirebaseUser?
}
