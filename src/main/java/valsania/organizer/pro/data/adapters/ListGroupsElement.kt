/*
 * Sealed row type for a group list; its only case wraps one Groups.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.db.entity.Groups

sealed class ListGroupsElement {
    data class GroupItem(val group: Groups) : ListGroupsElement()
}
