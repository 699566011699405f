package valsania.organizer.pro.data.models.contacts

/**
 * A group chosen for an event, with its member count and whether its row is checked.
 */
data class GroupModel(
    val groupId: Int?,
    val userId: Int?,
    val groupSize: Int?,
    val filterId: Int?,
    val type: Int?,
    val avatarUrl: String?,
    val isChecked: Boolean?
)
