/*
 * Pairs a group identifier with a filter identifier, and both may be null.
 */
package valsania.organizer.pro.db.entity

data class GroupsUpdate(
    val groupId: Int?,

    val filterId: Int?
)
