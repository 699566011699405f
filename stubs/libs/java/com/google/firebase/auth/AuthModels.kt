// Stand-in for firebase-auth's credential and result types, which no registry here serves
// (part of the plain phone sign-in stand-in in this package).
package com.google.firebase.auth

/** A phone number proved by the code sent for a verification id. */
class PhoneAuthCredential internal constructor(
    internal val verificationId: String,
    val smsCode: String?
)

/** What a successful sign-in gives; the app only checks that there is one. */
interface AuthResult
