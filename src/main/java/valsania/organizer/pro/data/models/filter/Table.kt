/*
 * One time window tied to a day number, with start and end stored as strings.
 */
package valsania.organizer.pro.data.models.filter

import com.google.gson.annotations.SerializedName

data class Table (
	@SerializedName("day") var day : Int,
	@SerializedName("from_time") var fromTime : String,
	@SerializedName("to_time") var toTime : String
)
