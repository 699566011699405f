/*
 * Describes how an event repeats: day, week, month and year counts, chosen weekdays, a day of the
 * month and a time string. It moves both as Gson JSON and as an Android Parcel. The parcel
 * constructor and writeToParcel must handle the fields in the same order, or values land in the
 * wrong properties.
 */
package valsania.organizer.pro.data.models.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EventFrequencyModel(

    @SerializedName("days")
    var days: Int? = null,

    @SerializedName("weeks")
    var weeks: Int? = null,

    @SerializedName("month")
    var month: Int? = null,

    @SerializedName("years")
    var years: Int? = null,

    @SerializedName("days_of_week")
    var daysOfWeek: List<String>? = null,

    @SerializedName("days_of_month")
    var daysOfMonth: Int? = null,

    @SerializedName("time")
    var endTime: String? = null,

    ) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and readValue keeps absent
     * numbers null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createStringArrayList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(days)
        parcel.writeValue(weeks)
        parcel.writeValue(month)
        parcel.writeValue(years)
        // A null list is written as null and read back as null by createStringArrayList.
        parcel.writeStringList(daysOfWeek)
        parcel.writeValue(daysOfMonth)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel and to size arrays.
     */
    companion object CREATOR : Parcelable.Creator<EventFrequencyModel> {
        override fun createFromParcel(parcel: Parcel): EventFrequencyModel {
            return EventFrequencyModel(parcel)
        }

        override fun newArray(size: Int): Array<EventFrequencyModel?> {
            return arrayOfNulls(size)
        }
    }
}
