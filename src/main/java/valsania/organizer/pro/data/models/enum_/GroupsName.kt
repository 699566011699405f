/*
 * Contact group kinds with Russian display names.
 */
package valsania.organizer.pro.data.models.enum_

enum class GroupsName(val groupName: String) {
    FAMILY("Семья"),
    FRIENDS("Друзья"),
    COLLEAGUES("Коллеги"),
    OTHERS("Остальные"),
    UNKNOWN("Неизвестные"),
    USER("Пользовательская");

    companion object {
        /**
         * Looks up by ordinal, so reordering entries changes results; returns null out of range,
         * e.g. 6.
         */
        fun value(value: Int) = values().firstOrNull { it.ordinal == value }
    }
}
