/*
 * Gson-mapped anti-spam setting for one user: an optional time period, and whether calls are
 * allowed, which defaults to true.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

data class AntiSpamFilter(
    @SerializedName("user_id") val userId : Int,
    @SerializedName("period") val period: FilterModelData?,
    @SerializedName("can_call") val isCanCall: Boolean = true)
