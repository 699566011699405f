/*
 * Call kinds paired with lowercase string codes, with lookup by code.
 */
package valsania.organizer.pro.data.models.enum_

enum class CallType(val value: String) {
    OUTGOING("outgoing"),
    NO_ANSWER("no_answer"),
    INCOMING("incoming"),
    BLOCKED("blocked"),
    MISSED("missed");

    companion object {
        /**
         * Throws NoSuchElementException when no entry has the given code.
         */
        fun value(findValue: String) = values().first { it.value == findValue }
    }
}
