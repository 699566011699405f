/*
 * Describes a confirm dialog's title, message, both button labels and whether each button is
 * enabled; Gson maps fields to the annotated JSON keys.
 */
package valsania.organizer.pro.data.models.dialog

import com.google.gson.annotations.SerializedName

data class DialogModel(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("ok_text") val okText: String,
    @SerializedName("cancel_text") val cancelText: String,
    @SerializedName("enable_ok") val enableOk: Boolean,
    @SerializedName("enable_cancel") val enableCancel: Boolean
)
