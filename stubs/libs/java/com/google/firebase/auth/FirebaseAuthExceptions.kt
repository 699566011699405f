// Stand-in for firebase-auth's exceptions, which no registry here serves: a sign-in failure; the
// invalid-credentials kind for a bad phone number, verification id or code.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
