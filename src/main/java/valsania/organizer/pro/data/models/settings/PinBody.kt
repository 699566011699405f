/*
 * Gson body holding one nullable pin under the JSON key "pin".
 */
package valsania.organizer.pro.data.models.settings

import com.google.gson.annotations.SerializedName

data class PinBody(@SerializedName("pin") val pin: String?)
