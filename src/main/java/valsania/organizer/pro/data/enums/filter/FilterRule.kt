/*
 * Filter rules, each with a display label, restorable from a stored ordinal.
 */
package valsania.organizer.pro.data.enums.filter

enum class FilterRule(val filterName: String) {
    ALWAYS("Всегда"), DAILY("Ежедневно"), SCHEDULE("Расписание"), TEMPLATE("Шаблон фильтрации");

    companion object {
        fun value(value: Int): FilterRule {
            // Throws NoSuchElementException for ordinals outside 0..3.
            return values().first { it.ordinal == value }
        }
    }
}
