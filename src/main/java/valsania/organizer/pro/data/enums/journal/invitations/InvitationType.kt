/*
 * Invitation statuses keyed by an explicit integer code rather than by ordinal.
 */
package valsania.organizer.pro.data.enums.journal.invitations

enum class InvitationType(val value: Int) {
    NEW(0),
    CONFIRMED(1),
    CANCELED(2);

    companion object {
        /**
         * Unknown codes such as 3 throw NoSuchElementException.
         */
        fun value(findValue: Int): InvitationType = values().first { it.value == findValue }
    }
}
