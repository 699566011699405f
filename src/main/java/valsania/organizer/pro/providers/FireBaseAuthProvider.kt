package valsania.organizer.pro.providers

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

/**
 * Firebase phone sign-in: sends a code to a phone, turns the code typed in into a credential for
 * the last verification id received, and signs in with it. Before any code was sent the id is
 * empty, so such a credential is refused at sign-in.
 */
class FireBaseAuthProvider(private val firebaseAuth: FirebaseAuth) {

    private var verificationId = ""

    /** Told each step of the verification; SettingsViewModel registers itself. */
    var phoneCallbacksListener: PhoneCallbacksListener? = null

    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            credential.smsCode?.let { phoneCallbacksListener?.onVerificationCodeDetected(it) }
            phoneCallbacksListener?.onVerificationCompleted()
        }

        override fun onVerificationFailed(exception: FirebaseException) {
            phoneCallbacksListener?.onVerificationFailed(exception.message ?: "")
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            this@FireBaseAuthProvider.verificationId = verificationId
            phoneCallbacksListener?.onCodeSent(verificationId, token)
        }
    }

    fun sendVerificationCode(phone: String) {
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(phone)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setCallbacks(callbacks)
                .build()
        )
    }

    fun verifyVerificationCode(otp: String): PhoneAuthCredential =
        PhoneAuthProvider.getCredential(verificationId, otp)

    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        firebaseAuth.signInWithCredential(credential)
}
