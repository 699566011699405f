/*
 * Holds the one kind of row shown in a group list for an event.
 */
package valsania.organizer.pro.data.adapters

import valsania.organizer.pro.data.models.contacts.GroupModel

sealed class GroupsInEventElement {
    data class GroupsInEventItem(val group: GroupModel) : GroupsInEventElement()
}
