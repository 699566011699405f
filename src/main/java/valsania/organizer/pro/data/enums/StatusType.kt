/*
 * Maps account status strings ("inactive", "active", "blocked", "archive") to types; an unmatched
 * string throws NoSuchElementException.
 */
package valsania.organizer.pro.data.enums

enum class StatusType(val value: String) {
    INACTIVE("inactive"),
    ACTIVE("active"),
    BLOCKED("blocked"),
    ARCHIVE("archive");

    companion object {
        fun value(findValue: String): StatusType = values().first { it.value == findValue }
    }
}
