/*
 * Gson mapping of one invitation record that ties an event's name, avatar and dates to its
 * inviter, its participant, a status code, a role and a delivery flag.
 */
package valsania.organizer.pro.data.models.journal.invitations

import com.google.gson.annotations.SerializedName

/**
 * JSON keys for inviter_* map to sender* properties and keys for participant_* map to recipient*
 * properties, and the event dates stay unparsed strings.
 */
data class InvitationsModel(
        @SerializedName("id") val id: Int,
        @SerializedName("event_id") val eventId: Int,
        @SerializedName("event_name") val eventName: String,
        @SerializedName("event_avatar_url") val eventAvatar: String,
        @SerializedName("inviter_id") val senderId: Int,
        @SerializedName("inviter_phone_number") val senderPhoneNumber: String,
        @SerializedName("inviter_name") val senderName: String,
        @SerializedName("participant_id") val recipientId: Int,
        @SerializedName("participant_phone_number") val recipientPhoneNumber: String,
        @SerializedName("event_start_date") val eventStartTime: String,
        @SerializedName("event_end_date") val eventEndTime: String,
        @SerializedName("status") val status: Int,
        @SerializedName("role") val role: Int,
        @SerializedName("delivered") val isDelivered: Boolean
)
