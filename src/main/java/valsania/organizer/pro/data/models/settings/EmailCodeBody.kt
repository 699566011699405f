/*
 * Gson body carrying one nullable code under the JSON key "code".
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

data class EmailCodeBody(@SerializedName("code") val code: String?)
