/*
 * Pairs a group identifier with an avatar URL, and either may be null.
 */
package valsania.organizer.pro.db.entity

data class GroupsAvatarUpdate(

    val groupId: Int?,

    val avatarUrl: String?
)
