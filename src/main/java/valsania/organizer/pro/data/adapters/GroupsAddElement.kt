package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Groups

/**
 * Row types for the group selection list. Each one wraps a Groups entity and whether it is picked.
 */
sealed class GroupsAddElement {
    data class GroupsAddItem (
        val group: Groups,
        val isChecked: Boolean = false
    ) : GroupsAddElement()
}
