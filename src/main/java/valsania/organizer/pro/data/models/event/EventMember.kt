/*
 * Gson model of one person's part in an event. It carries the inviter, the participant, the
 * event's name, dates and avatar URL, a numeric status, a role id and a delivered flag.
 */
package valsania.organizer.pro.data.models.event

import com.google.gson.annotations.SerializedName

/**
 * Every field except delivered is nullable, so callers must handle absent values.
 */
data class EventMember(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("event_id")
    val eventId: Int?,

    @SerializedName("inviter_id")
    val inviterId: Long?,

    @SerializedName("inviter_name")
    val inviterName: String?,

    @SerializedName("inviter_phone_number")
    val inviterPhoneNumber: String?,

    @SerializedName("participant_id")
    val participantId: Int?,

    @SerializedName("participant_phone_number")
    val participantPhoneNumber: String?,

    @SerializedName("participant_name")
    val participantName: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("event_name")
    val eventName: String?,

    @SerializedName("event_start_date")
    val eventStartDate: String?,

    @SerializedName("event_end_date")
    val eventEndDate: String?,

    @SerializedName("event_avatar_url")
    val eventAvatarUrl: String?,

    @SerializedName("delivered")
    val delivered: Boolean,

    @SerializedName("role_id")
    val role: Int?
)
