/*
 * Describes an input dialog: title and message, labels for an input field and a confirmation
 * field, the mask and length for the entry, button labels, error text and button-enabled flags.
 */
package valsania.organizer.pro.data.models.dialog

import com.google.gson.annotations.SerializedName
import valsania.organizer.pro.data.enums.AuthType
import valsania.organizer.pro.ui.dialogFragmetns.DialogFragmentAuthState

/**
 * The type and state fields hold AuthType and DialogFragmentAuthState values read from JSON; only
 * state is declared nullable.
 */
data class InputDialogModel(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("input_label") val inputLabel: String,
    @SerializedName("confirm_label") val confirmLabel: String,
    @SerializedName("mask") val mask: String,
    @SerializedName("length") val length: Int,
    @SerializedName("ok_text") val okText: String,
    @SerializedName("cancel_text") val cancelText: String,
    @SerializedName("error_text") val errorText: String,
    @SerializedName("type") val type: AuthType,
    @SerializedName("state") val state: DialogFragmentAuthState?,
    @SerializedName("enable_ok") val enableOk: Boolean,
    @SerializedName("enable_cancel") val enableCancel: Boolean
)
