/*
 * Looks up a group by ordinal, so 0 is FAMILY; out-of-range gives null.
 */
package valsania.organizer.pro.data.enums

enum class GroupsType {
	FAMILY, FRIENDS, COLLEAGUES, OTHERS, UNKNOWN, USERS;

	companion object {
		fun value(value: Int): GroupsType? = values().find { it.ordinal == value }
	}
}
