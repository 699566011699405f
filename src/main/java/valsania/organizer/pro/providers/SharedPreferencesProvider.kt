package valsania.organizer.pro.providers

import android.content.Context

/**
 * Reads and writes the app's settings file, the one IntroActivity writes its flag to.
 */
class SharedPreferencesProvider(context: Context) {
    private val prefs = context.getSharedPreferences(Const.SP_SETTINGS, Context.MODE_PRIVATE)

    fun loadPreferencesString(key: String, default: String): String? = prefs.getString(key, default)

    fun savePreferencesString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    // Ints are kept as Strings: user_id is saved both ways and read both ways.
    fun getPreferencesInt(key: String): Int? = prefs.getString(key, null)?.toIntOrNull()

    fun savePreferencesInt(key: String, value: Int?) = savePreferencesString(key, value?.toString())

    fun loadPreferencesBoolean(key: String): Boolean = prefs.getBoolean(key, false)
}
