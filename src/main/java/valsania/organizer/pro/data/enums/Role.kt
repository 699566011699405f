/*
 * Looks up a role by ordinal: 0 CREATOR, 1 ADMIN, 2 PARTICIPANT, otherwise null.
 */
package valsania.organizer.pro.data.enums

enum class Role(val roleName: String) {
	CREATOR("Создатель"), ADMIN("Админ"), PARTICIPANT("Участник");

	companion object {
		fun value(value: Int): Role? = values().find { it.ordinal == value }
	}
}
