/*
 * Pairs a group identifier with a member list that it keeps by reference rather than copying.
 */
package valsania.organizer.pro.db.entity

import valsania.organizer.pro.data.models.members.MemberModel

data class GroupsMembersUpdate(

    val groupId: Int?,

    val groupMembers: java.util.ArrayList<MemberModel>?
)
