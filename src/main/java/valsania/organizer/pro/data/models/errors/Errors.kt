/*
 * One error entry pairing a field name with a message, read by Gson from the field_name and
 * message keys.
 */
package valsania.organizer.pro.data.models.errors

import com.google.gson.annotations.SerializedName

data class Errors(

    @SerializedName("field_name")
    val fieldName: String? = "",

    @SerializedName("message")
    val message: String? = "",

)
