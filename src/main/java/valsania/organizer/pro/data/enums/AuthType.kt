/*
 * Maps "pin" or "email" to an auth type; any other string or null gives null.
 */
package valsania.organizer.pro.data.enums

enum class AuthType(val value: String) {
    PIN("pin"),
    EMAIL("email");

    companion object {
        fun value(findValue: String?): AuthType? = values().find { it.value == findValue }
    }
}
