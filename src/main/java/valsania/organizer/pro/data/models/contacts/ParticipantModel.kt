package valsania.organizer.pro.data.models.contacts

/**
 * A contact chosen as a participant of an event, with whether its row is checked.
 */
data class ParticipantModel(
    val userId: Long?,
    val phoneNumber: String?,
    val fullName: String?,
    val photo: String?,
    val isChecked: Boolean?
)
