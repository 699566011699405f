/*
 * Maps comment status strings to types; value throws NoSuchElementException when no constant's
 * string matches.
 */
package valsania.organizer.pro.data.enums

enum class CommentType(val value: String) {
    PUBLISHED("published"),
    EDITED("edited"),
    DELETED("deleted");

    companion object {
        fun value(findValue: String): CommentType = values().first { it.value == findValue }
    }
}
