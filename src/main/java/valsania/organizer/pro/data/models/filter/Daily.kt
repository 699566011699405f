/*
 * Gson model for a daily time window, with start and end kept as strings.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

data class Daily (
	@SerializedName("from_time") var fromTime : String,
	@SerializedName("to_time") var toTime : String
)
