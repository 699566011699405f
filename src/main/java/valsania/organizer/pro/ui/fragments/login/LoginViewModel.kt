/*
 * Drives phone-number login from typing the number through any second step. Each edit pushed into
 * ediTextSubject toggles the field and button flags; butLoginClick requests a one-time code and
 * stores the returned verificationCode, while sendCode restarts a countdown shown in
 * subTitleNewText and asks for the code again. codeEntered exchanges the code for a RegistrationM,
 * stores it, and routes watchUserAuthState to PIN, email-code, name entry or success. The lateinit
 * fields force an order: butLoginClick before sendCode or codeEntered, and codeEntered before any
 * PIN, email or name call.
 */
package valsania.organizer.pro.ui.fragments.login

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import valsania.organizer.pro.data.enums.AuthType
import valsania.organizer.pro.data.enums.PhoneStatusType
import valsania.organizer.pro.data.models.registration.LoginM
import valsania.organizer.pro.data.models.registration.OtpM
import valsania.organizer.pro.data.models.registration.RegistrationM
import valsania.organizer.pro.data.models.settings.EmailCodeBody
import valsania.organizer.pro.data.models.settings.PinBody
import valsania.organizer.pro.data.models.user.AuthStatusTypeModel
import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.data.models.user.ProfileUpdateBodyM
import valsania.organizer.pro.data.repository.LoginRepository
import valsania.organizer.pro.data.repository.UserRepository
import valsania.organizer.pro.providers.Const.FIVE_MINUTE
import valsania.organizer.pro.providers.Const.ONE_SECOND
import valsania.organizer.pro.providers.Left
import valsania.organizer.pro.providers.Right
import valsania.organizer.pro.providers.extensions.replacePhoneSymbols
import valsania.organizer.pro.providers.utility.UIUtility
import valsania.organizer.pro.providers.utility.Utility
import valsania.organizer.pro.ui.base.BaseViewModel

/**
 * repository serves the login endpoints; userRepository holds the session token and user id;
 * utility supplies the device id, timezone, phone check and countdown text.
 */
class LoginViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val userRepository: UserRepository,
    private val utility: Utility
) : BaseViewModel() {
    /**
     * Holds at most one live countdown; sendCode replaces it, and replaceNumber, callMe and
     * onCleared cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Shows either the phone number or the countdown text, set on each tick.
     */
    val subTitleNewText = MutableLiveData<String>()

    private var job: CompletableJob = Job()

    /**
     * The UI pushes each edit of the phone field here; the subscription in init turns it into
     * stateEditText and stateButton.
     */
    val ediTextSubject: PublishSubject<String> = PublishSubject.create<String>()

    val stateEditText = MutableLiveData<Boolean>()

    val stateButton = MutableLiveData<Boolean>()

    /**
     * Set by butLoginClick; reading it earlier, as sendCode or codeEntered would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String

    /**
     * Starts at NeutralState; only codeEntered and the PIN, email and name methods move it
     * forward.
     */
    private val _userAuthState: MutableStateFlow<UserAuthState> =
        MutableStateFlow(UserAuthState.NeutralState)

    val watchUserAuthState: StateFlow<UserAuthState>
        get() = _userAuthState

    /**
     * Returned by getCode and sent back with the typed code in codeEntered.
     */
    private lateinit var verificationCode: String

    private val _phoneNumberSending = MutableLiveData<PhoneStatusType>()
    val phoneNumberSending: MutableLiveData<PhoneStatusType>
        get() = _phoneNumberSending

    val errors = MutableLiveData<Exception>()

    /**
     * Set in codeEntered; its token is what the PIN and email-code requests put on userRepository.
     */
    private lateinit var registration: RegistrationM
    private lateinit var otp: String

    /**
     * Posted only when a PIN or email step is needed, carrying the server status with the auth
     * type.
     */
    val userTwoStepAuth = MutableLiveData<AuthStatusTypeModel>()

    val timerIsOver = MutableLiveData<Boolean>()

    init {
        // Observing on the main thread lets the subscriber assign LiveData with .value rather than
        // postValue.
        getComDis().add(
            ediTextSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Both flags turn off when the input is not full length or utility finds no
                    // phone symbols in it, and turn on otherwise.
                    when (it.length != UIUtility.PHONE_HINT_LENGTH || !utility.containsPhoneSymbols(it)) {
                        true -> {
                            stateEditText.value = false
                            stateButton.value = false
                        }
                        else -> {
                            stateButton.value = true
                            stateEditText.value = true
                        }
                    }
                }
        )
    }

    fun butLoginClick(phone: String) {
        phoneNumber = phone
        viewModelScope.launch() {
            // The repository returns Left with an exception or Right with the response; Left only
            // reports through errors, leaving verificationCode and the status unchanged.
            when (val r = repository.getCode(createOtpModel())) {
                is Left -> {
                    r.value.let {
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    subTitleNewText.postValue(phoneNumber)
                    verificationCode =
                        r.value.data.verificationCode
                    phoneNumberSending.postValue(PhoneStatusType.SUCCESS)
                }
            }
        }
    }

    /**
     * The phone is passed through replacePhoneSymbols before sending, paired with this device's
     * id.
     */
    private fun createOtpModel(): OtpM {
        return OtpM(
            phoneNumber.replacePhoneSymbols(),
            utility.getDeviceId(),
        )
    }

    fun sendCode() {
        // Cancelling first keeps two timers from writing the subtitle at once.
        timer?.cancel()
        // Counts down FIVE_MINUTE, writing the remaining time to the subtitle every ONE_SECOND,
        // and sets timerIsOver when it ends.
        timer = object : CountDownTimer(
            FIVE_MINUTE,
            ONE_SECOND
        ) {
            override fun onTick(millisUntilFinished: Long) {
                subTitleNewText.value = utility.updateCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                timerIsOver.value = true
            }
        }.also {
            it.start()
        }
        // A new code is requested only when a number is already known.
        if (phoneNumber.isNotEmpty()) {
            butLoginClick(phoneNumber)
        }
    }

    /**
     * Signals the screen to go back for a different number and stops the countdown.
     */
    fun replaceNumber() {
        _phoneNumberSending.value = PhoneStatusType.REPLACE
        timer?.cancel()
    }

    /**
     * Puts the number back in the subtitle in place of the countdown.
     */
    fun callMe() {
        subTitleNewText.value = phoneNumber
        timer?.cancel()
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    fun codeEntered(codeOtp: String, fcmToken: String?) {
        viewModelScope.launch {
            // Uses the verificationCode from the last successful butLoginClick together with the
            // code the user typed.
            when (val r = repository.loginUser(createLoginModel(verificationCode, codeOtp, fcmToken))) {
                is Left -> {
                    r.value.let {
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    val reg: RegistrationM? = r.value
                    reg?.apply {
                        // A missing or empty profile name marks a first login that still needs a
                        // name.
                        val isNewUserFirstTime = user.profile.name.isNullOrEmpty()
                        val authType: AuthType? = AuthType.value(user.profile.authType)

                        // Publishes the status and type, then moves to the matching code-entry
                        // state; any type other than EMAIL or PIN gives NeutralState.
                        fun setAuthType(status: Int? = 0) {
                            userTwoStepAuth.postValue(
                                AuthStatusTypeModel(
                                    status,
                                    authType
                                )
                            )
                            _userAuthState.value = when (authType) {
                                AuthType.EMAIL -> UserAuthState.UserAuthEmailCode
                                AuthType.PIN -> UserAuthState.UserAuthPinCode
                                else -> UserAuthState.NeutralState
                            }
                        }

                        // Routes on auth type and status: PIN with status 1 gives setAuthType(1)
                        // and UserAuthPinCode; EMAIL with status 0 stores the token and succeeds
                        // at once; a null or other type stores the token and goes to
                        // UserAuthSetName when the name is empty, else UserAuthSuccess.
                        fun auth(status: Int? = 0) {
                            when (authType) {
                                AuthType.PIN -> setAuthType(status)
                                AuthType.EMAIL -> {
                                    // email confirmation is skipped when its status is 0
                                    if (status == 0) {
                                        userRepository.setToken(token)
                                        _userAuthState.value = UserAuthState.UserAuthSuccess
                                    } else setAuthType(status)
                                }
                                else -> {
                                    userRepository.setToken(token)
                                    if (isNewUserFirstTime) _userAuthState.value =
                                        UserAuthState.UserAuthSetName
                                     else _userAuthState.value =
                                        UserAuthState.UserAuthSuccess
                                }
                            }
                        }

                        // registration must be kept before routing, since authWithPinCode,
                        // getEmailCode and authWithEmailCode read its token.
                        otp = codeOtp
                        registration = this
                        userRepository.setUserId(user.id)
                        // Called here so the code countdown stops once login has succeeded.
                        onCleared()

                        // authStatus is passed as is, so a null status reaches the status == 0
                        // check as null and sends EMAIL to setAuthType.
                        auth(user.profile.authStatus)
                    }
                }
            }
        }
    }

    /**
     * The token is set before the request and reset to null on failure; on success it stays set.
     */
    fun authWithPinCode(pin: String) {
        userRepository.setToken(registration.token)
        viewModelScope.launch {
            when (val r = repository.authWithPin(PinBody(pin))) {
                is Left -> {
                    r.value.let {
                        userRepository.setToken(null)
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    // Success is reached only when the response carries data; null data leaves the
                    // state unchanged.
                    r.value.data?.let {
                        _userAuthState.value = UserAuthState.UserAuthSuccess
                    }
                }
            }
        }
    }

    /**
     * The token is set only for this request and reset to null on both outcomes, so no token
     * remains before the code is verified.
     */
    fun getEmailCode() {
        userRepository.setToken(registration.token)
        viewModelScope.launch {
            when (val r = repository.requestEmailCode()) {
                is Left -> {
                    r.value.let {
                        userRepository.setToken(null)
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    userRepository.setToken(null)
                }
            }
        }
    }

    /**
     * Same token handling as authWithPinCode: kept on success, reset on failure.
     */
    fun authWithEmailCode(code: String) {
        userRepository.setToken(registration.token)
        viewModelScope.launch {
            when (val r = repository.authWithEmailCode(EmailCodeBody(code))) {
                is Left -> {
                    r.value.let {
                        userRepository.setToken(null)
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    r.value.data?.let {
                        _userAuthState.value = UserAuthState.UserAuthSuccess
                    }
                }
            }
        }
    }

    private fun createLoginModel(verificationCode: String, otp: String, fcmToken: String?): LoginM {
        return LoginM(
            phoneNumber.replacePhoneSymbols(),
            otp,
            verificationCode,
            fcmToken,
        )
    }

    /**
     * Reached from UserAuthSetName, where auth has already stored the token.
     */
    fun nameEntered(name: String) {
        viewModelScope.launch {
            when (val r = repository.updateUser(createProfileModel(name))) {
                is Left -> {
                    r.value.let {
                        errors.postValue(it)
                    }
                }
                is Right -> {
                    _userAuthState.value = UserAuthState.UserAuthSuccess
                    onCleared()
                }
            }
        }
    }

    /**
     * Only the name and the device timezone are filled; every other ProfileM position is sent as
     * null.
     */
    private fun createProfileModel(name: String): ProfileUpdateBodyM =
        ProfileUpdateBodyM(
            ProfileM(null, null, name, null, null, null, null, utility.getTimezone(), null)
        )
}
