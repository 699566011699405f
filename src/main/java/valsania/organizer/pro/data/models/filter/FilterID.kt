/*
 * Wraps a nullable filter id; without SerializedName, the JSON key is filterId.
 */
package valsania.organizer.pro.data.models.filter

data class FilterID (
    val filterId : Int?
)
