// Stand-in for firebase-auth's exceptions, which no registry here serves: a sign-in failure with
// its error code; the invalid-credentials kind for a bad phone number, verification id or code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
