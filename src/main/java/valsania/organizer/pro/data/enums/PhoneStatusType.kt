/*
 * Maps "success" or "replace" to a phone status; any other string throws NoSuchElementException.
 */
package valsania.organizer.pro.data.enums

enum class PhoneStatusType(val value: String) {
    SUCCESS("success"),
    REPLACE("replace");

    companion object {
        fun value(findValue: String): PhoneStatusType = values().first { it.value == findValue }
    }
}
