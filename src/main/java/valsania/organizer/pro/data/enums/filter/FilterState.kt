/*
 * Enabled or disabled filter state, looked up by ordinal.
 */
package valsania.organizer.pro.data.enums.filter

enum class FilterState {
    ENABLE, DISABLE;

    companion object {
        fun value(value: Int): FilterState? {
            // Out-of-range ordinals give null instead of an exception.
            return values().find { it.ordinal == value }
        }
    }
}
