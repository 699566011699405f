/*
 * Holds one group's owner, name, filter, type, avatar and members plus a default flag, every field
 * nullable and compared by value.
 */
package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.members.MemberModel

data class Groups(
    val groupId: Int?,

    val userId: Int?,

    val groupName: String?,

    val filterId: Int?,

    val type: Int?,

    val avatarUrl: String?,

    val groupMembers: ArrayList<MemberModel>?,

    val isDefault: Boolean?
)
