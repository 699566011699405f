/*
 * Body carrying a period and a call flag. It has no SerializedName, so Gson uses the property
 * names as JSON keys.
 */
package valsania.organizer.pro.data.models.filter

data class AntiSpamRequest(
    val period: FilterModelData?,
    val can_call: Boolean = true
)
