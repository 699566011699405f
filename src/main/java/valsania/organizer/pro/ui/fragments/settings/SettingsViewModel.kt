/*
 * Backs a settings screen by loading the profile from the server, saving it to the local database
 * and exposing the stored user as a StateFlow that the database keeps current. Most server actions
 * run in viewModelScope and post a Left failure to errors. On a Right result they usually write
 * the local User, and that write reaches watchProfile through the database collector rather than
 * by direct assignment. Phone verification goes through the Firebase provider, which calls back
 * through PhoneCallbacksListener. A code being sent starts a one-second Handler countdown that
 * shows the resend text after thirty seconds, and onCleared removes any pending tick.
 */
package valsania.organizer.pro.ui.fragments.settings

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import valsania.organizer.pro.data.enums.StatusType
import valsania.organizer.pro.data.models.DataM
import valsania.organizer.pro.data.models.settings.EmailConfirmBody
import valsania.organizer.pro.data.models.settings.PinSetBody
import valsania.organizer.pro.data.models.settings.ProfileSettingsM
import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.data.models.user.ProfileUpdateBodyM
import valsania.organizer.pro.data.repository.AvatarRepository
import valsania.organizer.pro.data.repository.DatabaseRepository
import valsania.organizer.pro.data.repository.LoginRepository
import valsania.organizer.pro.data.repository.ProfileRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.db.entity.User
import valsania.organizer.pro.providers.FireBaseAuthProvider
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.PhoneCallbacksListener
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.getResizedRequestBody
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.providers.utility.Utility

class SettingsViewModel @Inject constructor(
        private val userRepository: UserRepository,
        internal val dbRepository: DatabaseRepository,
        internal val profileRepository: ProfileRepository,
        internal val loginRepository: LoginRepository,
        private val avatarRepository: AvatarRepository,
        private val utility: Utility,
        private val fireBaseAuthProvider: FireBaseAuthProvider,
) : ViewModel(), PhoneCallbacksListener {
    companion object {
        /** 30 seconds */
        private const val RESEND_WAIT_MILLIS: Long = 30000

        /** 1 seconds */
        private const val TICK_INTERVAL_MILLIS: Long = 1000
    }

    /**
     * Counts tracked operations in flight: each one adds 1 before its repository call and
     * subtracts 1 after, posting the new value to progress. Two overlapping uploads therefore post
     * 1, 2, 1, 0.
     */
    internal var counter = 0

    @Inject lateinit var uiUtils: UIUtility

    /**
     * Falls back to 0 when the repository has no id, and this value is written into every User
     * built by saveUserData.
     */
    private val userId: Int = userRepository.userId ?: 0
    val progress = MutableLiveData<Int>()
    val errors = MutableLiveData<Exception>()

    /**
     * Read once in init, so it does not follow later changes in the repository.
     */
    val isAuthorized: Boolean

    private val _intent = Channel<User>(Channel.UNLIMITED)

    /**
     * Holds the last User emitted by the database and is null until the first emission; the photo
     * methods read it and skip the local save while it is null.
     */
    internal var _profile = MutableStateFlow<User?>(null)
    val watchProfile: StateFlow<User?>
        get() = _profile

    //firbase auth credentials
    var phoneAuthCredential = MutableLiveData<PhoneAuthCredential>()

    //count down timer milli secs
    private var millisUntilFinished: Long = RESEND_WAIT_MILLIS

    //to execute count down timer for resend code
    private val resendCodeLooper = Handler()

    //callback for resend code countdown
    private val resendCodeCountdown = Runnable { processCountdownTick() }

    //live data to update resend code text
    var showResendCodeText = MutableLiveData<Boolean>()

    var phone: String = ""

    /**
     * The listener is registered before any code can be sent so that provider callbacks reach this
     * instance.
     */
    init {
        isAuthorized = userRepository.isAuthorized
        fireBaseAuthProvider.phoneCallbacksListener = this
        fetchProfileData()
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, so every successful insertUser later shows up
            // here.
            launch { dbRepository.watchProfile().collect { _profile.value = it } }
        }
    }

    private fun fetchProfileData() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            val r = profileRepository.getUserData()

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    saveUserData(r.value)
                }
            }
            // Runs after either branch; because saveLocalUserData starts its own coroutine, the
            // count can return to its earlier value before the insert finishes.
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Combines top-level response fields (phone, device id, push token, notification settings)
     * with nested profile fields. Status is always ACTIVE, and userId comes from the repository,
     * not from the response.
     */
    private suspend fun saveUserData(fetchedData: DataM<ProfileSettingsM>) {
        val profile = fetchedData.data.profile
        val user = User(
                phoneNumber = fetchedData.data.phoneNumber,
                name = profile.name,
                userId = userId,
                email = profile.email,
                emailVerifiedDate = profile.emailVerifiedDate,
                deviceId = fetchedData.data.device_id,
                pushToken = fetchedData.data.pushToken,
                status = StatusType.ACTIVE,
                avatar = profile.avatarUrl,
                authType = profile.authType,
                authStatus = profile.authStatus,
                notificationSettings = fetchedData.data.settingNotifications
        )
        // The empty callback means nothing waits for this insert.
        saveLocalUserData(user) {}
    }

    /**
     * The local copy is written only after the server accepts the update, and callback runs only
     * if that insert also succeeds; on either failure it never runs.
     */
    suspend fun updateUserData(data: User, callback: () -> Unit) {
        viewModelScope.launch {
            val m = createProfileModel(data)
            val r = loginRepository.updateUser(m)

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    saveLocalUserData(data) { callback() }
                }
            }
        }
    }

    /**
     * A successful upload stores the photo's address on the server in the local User, so a later
     * save sends that address.
     */
    suspend fun uploadProfilePhoto(image: String) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            // The image is resized into a request body under the part name "avatar".
            val resizedRequestBody = image.getResizedRequestBody("avatar")
            val r = avatarRepository.uploadProfileAvatar(resizedRequestBody)
            // On success the returned URL replaces avatar in a copy of the current profile; if
            // _profile is still null, the new URL is not stored locally.
            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> _profile.value?.let { saveLocalUserData(it.copy(avatar = r.value.data.url)) {} }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    suspend fun deleteProfilePhoto() {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            // On success the local copy keeps every field except avatar, which becomes null.
            val r = avatarRepository.deleteProfileAvatar()

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> _profile.value?.let { saveLocalUserData(it.copy(avatar = null)) {} }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Success needs no extra step here; only failures are reported, through errors.
     */
    fun confirmUserEmail(body: EmailConfirmBody) {
        viewModelScope.launch {
            val r = loginRepository.confirmEmail(body)

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {}
            }
        }
    }

    /**
     * Same pattern as confirmUserEmail: a Right result changes nothing locally.
     */
    fun confirmUserPin(body: PinSetBody) {
        viewModelScope.launch {
            val r = loginRepository.setPinAuth(body)

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {}
            }
        }
    }

    /**
     * A Right result changes nothing locally, so the stored authType stays as it was until the
     * profile is fetched again.
     */
    fun disableTwoStepAuth() {
        viewModelScope.launch {
            val r = loginRepository.deleteAuthType()

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {}
            }
        }
    }

    /**
     * Launches its own coroutine and returns at once, so callers continue before the insert
     * completes; callback runs inside that coroutine only when the insert succeeds.
     */
    private suspend fun saveLocalUserData(user: User, callback: () -> Unit) {
        viewModelScope.launch {
            val r = dbRepository.insertUser(user)

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    callback()
                }
            }
        }
    }

    /**
     * id is sent as null, and a null userId stays null instead of becoming a string. Timezone is
     * read from utility at call time, and phone, device id, push token and notification settings
     * are not sent.
     */
    private fun createProfileModel(data: User): ProfileUpdateBodyM {
        return ProfileUpdateBodyM(
                ProfileM(
                        id = null,
                        userId = data.userId?.toString(),
                        name = data.name,
                        timezone = utility.getTimezone(),
                        authType = data.authType,
                        email = data.email,
                        avatarUrl = data.avatar,
                        emailVerifiedDate = data.emailVerifiedDate,
                        authStatus = data.authStatus
                )
        )
    }

    /**
     * Each tick subtracts 1000 from 30000: the first leaves 29000 and reschedules, and the
     * thirtieth reaches 0, shows the text and stops rescheduling. The values are set directly,
     * which LiveData permits only on the main thread; the no-argument Handler runs ticks on the
     * looper of the thread that created this ViewModel.
     */
    private fun processCountdownTick() {
        millisUntilFinished -= TICK_INTERVAL_MILLIS
        if (millisUntilFinished <= 0) {
            showResendCodeText.value = true
        } else {
            showResendCodeText.value = false
            resendCodeLooper.postDelayed(resendCodeCountdown, TICK_INTERVAL_MILLIS)
        }
    }

    /**
     * call firebase phone auth provider to send verification code to the given phone
     */
    fun sendOtpToPhone(phone: String) {
        // Kept so the screen can read back the number the code was sent to.
        this.phone = phone
        fireBaseAuthProvider.sendVerificationCode(phone)
    }

    /**
     * call fire base auth provider to verify entered verification code
     */
    fun verifyOtp(otp: String) {
        // postValue delivers the credential to observers, which then pass it to
        // signInWithPhoneAuthCreds.
        phoneAuthCredential.postValue(fireBaseAuthProvider.verifyVerificationCode(otp))
    }

    /**
     * call fire base auth provider to sign in with the phone auth credential
     */
    fun signInWithPhoneAuthCreds(phoneAuthCredential: PhoneAuthCredential): Task<AuthResult> {
        // Failures of the returned task are not posted to errors, so the caller has to handle
        // them.
        return fireBaseAuthProvider.signInWithPhoneAuthCredential(phoneAuthCredential)
    }

    override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
    ) {
        // Each sent code, including a resend, restarts the thirty-second wait.
        resetCountdownTick()
    }

    override fun onVerificationCompleted() {
    }

    override fun onVerificationFailed(message: String) {
        errors.postValue(Exception(message))
    }

    /**
     * reset the count down counter to resent text from textview
     */
    private fun resetCountdownTick() {
        showResendCodeText.value = false
        millisUntilFinished = RESEND_WAIT_MILLIS
        // The first tick fires one second later, so the value drops to 29000 before the first
        // check.
        resendCodeLooper.postDelayed(resendCodeCountdown, TICK_INTERVAL_MILLIS)
    }

    /**
     * on receiving verification code sent callback from firebase manager
     * @param code
     */
    override fun onVerificationCodeDetected(code: String) {
        // An automatically detected code takes the same path as a typed one.
        verifyOtp(code)
    }

    fun setCurrentAuthType(type: String) {
    }

    override fun onCleared() {
        // Drops queued ticks so the Runnable cannot update LiveData after the ViewModel is
        // cleared.
        resendCodeLooper.removeCallbacks(resendCodeCountdown)
        super.onCleared()
    }

    /**
     * Local data is cleared only after the server accepts the logout; if the server call fails,
     * the local session stays.
     */
    fun sendLogoutRequest(callback: () -> Unit) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            val r = profileRepository.logoutUser()
            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    logout { callback() }
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Logs off in the repository before clearing the database, and callback runs only if the clear
     * succeeds. When called from sendLogoutRequest or deleteProfile, this adds its own 1 to
     * counter alongside the caller's.
     */
    fun logout(callback: () -> Unit) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            userRepository.userLogoff()
            val r = dbRepository.clearAllData()
            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    callback()
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    /**
     * Local logout, and with it callback, follows only a successful server deletion.
     */
    fun deleteProfile(callback: () -> Unit) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            val r = profileRepository.deleteProfile()

            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    logout { callback() }
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }

    fun updateUserNotificationSettings(data: User, callback: () -> Unit) {
        viewModelScope.launch {
            counter += 1
            progress.postValue(counter)

            // Needs data.notificationSettings to be non-null; a null here throws
            // NullPointerException inside the coroutine.
            val m = DataM(data = data.notificationSettings!!)
            val r = loginRepository.updateUserNotifications(m)
            when (r) {
                is Left -> {
                    errors.postValue(r.value)
                }
                is Right -> {
                    // Like updateUserData, the whole User is written locally, not just its
                    // notification settings.
                    saveLocalUserData(data) { callback() }
                }
            }
            counter -= 1
            progress.postValue(counter)
        }
    }
}
