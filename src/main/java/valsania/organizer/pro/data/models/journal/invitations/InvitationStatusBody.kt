/*
 * Single-field Gson request body that sends an invitation's integer status code.
 */
package valsania.organizer.pro.data.models.journal.invitations

import com.google.gson.annotations.SerializedName

data class InvitationStatusBody(
    @SerializedName("status") val status: Int
)
