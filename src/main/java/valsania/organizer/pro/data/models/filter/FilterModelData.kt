/*
 * Filter period made of an optional daily window and an optional list of per-day windows.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

data class FilterModelData (
    @SerializedName("daily") var daily : Daily? = null,
    @SerializedName("table") var table : List<Table>? = null
)
