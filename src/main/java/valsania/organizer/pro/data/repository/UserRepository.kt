/*
 * Keeps the session token and user id in SharedPreferencesProvider, with the string
 * "not_authorized" standing for "no session". The profile objects are held only in memory.
 * saveUserLogin writes the token and the id, and userLogoff puts the sentinel back. The
 * Java-facing accessors have @JvmName because a plain setToken(String?) would have the same JVM
 * signature as the token property's setter.
 */
package valsania.organizer.pro.data.repository

import javax.inject.Inject
import valsania.organizer.pro.data.models.registration.RegistrationM
import valsania.organizer.pro.data.models.settings.ProfileSettingsM
import valsania.organizer.pro.data.models.user.ProfileM
import valsania.organizer.pro.providers.SharedPreferencesProvider

/**
 * package: valsania.organizer.pro.data.repository
 */
class UserRepository @Inject constructor(private val shPr: SharedPreferencesProvider) : User {

    /**
     * The sentinel is both the default and the fallback for a null from the provider, so this
     * getter never returns null.
     */
    override var token: String
        get() = shPr.loadPreferencesString("token", "not_authorized") ?: "not_authorized"
        set(value) {
            shPr.savePreferencesString("token", value)
        }

    override var userId: Int?
        get() = shPr.getPreferencesInt("user_id")
        set(value) {
            shPr.savePreferencesInt("user_id", value)
        }

    val isAuthorized
        get() = shPr.loadPreferencesString("token", "not_authorized") != "not_authorized"

    // Java-style accessors that the view models and interceptors call
    @JvmName("putToken") fun setToken(value: String?) { token = value ?: "not_authorized" }
    @JvmName("putUserId") fun setUserId(value: Int?) { userId = value }
    @JvmName("readUserId") fun getUserId(): Int? = userId
    @JvmName("readBearerToken") fun getBearerToken(): String = bearerToken
    @JvmName("checkAuthorized") fun isAuthorized(): Boolean = isAuthorized

    val bearerToken
        get() = shPr.loadPreferencesString("token", "not_authorized") ?: "not_authorized"

    val idUser
        get() = shPr.loadPreferencesString("user_id", "not_authorized") ?: "not_authorized"

    /**
     * These two fields are never written to preferences, so a new UserRepository instance starts
     * with both null.
     */
    private var profileM: ProfileM? = null
    private var userM: ProfileSettingsM? = null

    /**
     * The id is stored as a string under "user_id", the same key that idUser reads.
     */
    fun saveUserLogin(registrationM: RegistrationM) {
        userM = registrationM.user
        shPr.apply {
            savePreferencesString("token", registrationM.token)
            savePreferencesString("user_id", registrationM.user.id.toString())
        }
    }

    fun saveUserInfo(user: ProfileM) {
        profileM = user
        shPr.apply {
            savePreferencesString("user_name", user.name)
        }
    }

    fun getUserInfo(): ProfileM? {
        return profileM
    }

    /**
     * Only the token and userM are reset here. The user id, the "user_name" entry and profileM are
     * left as they were.
     */
    fun userLogoff() {
        userM = null
        shPr.savePreferencesString("token", "not_authorized")
    }
}
