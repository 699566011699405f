/*
 * Settings sections, each tied to a lowercase string key such as "filter_anti_spam".
 */
package valsania.organizer.pro.data.enums

enum class SettingsType(val value: String) {
    PROFILE("profile"),
    FILTER_ANTI_SPAM("filter_anti_spam"),
    FILTER_TEMPLATE("filter_template"),
    SECURITY("security"),
    SHARE("share"),
    NOTIFICATIONS("notifications"),
    QUESTION("question"),
    ABOUT("about"),
    LOGOUT("logout");

    companion object {
        /**
         * Matches the key exactly, so "Profile" finds nothing and throws NoSuchElementException.
         */
        fun value(findValue: String): SettingsType = values().first { it.value == findValue }
    }
}
