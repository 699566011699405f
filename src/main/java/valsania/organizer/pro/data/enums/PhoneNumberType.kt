/*
 * Maps "main" or "additional" to a phone number type; any other string throws
 * NoSuchElementException.
 */
package valsania.organizer.pro.data.enums

enum class PhoneNumberType(val value: String) {
    ADDITIONAL("additional"),
    MAIN("main");

    companion object {
        fun value(findValue: String): PhoneNumberType = values().first { it.value == findValue }
    }
}
