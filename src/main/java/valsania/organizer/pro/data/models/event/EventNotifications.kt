/*
 * Holds two notification flags that Gson maps to JSON keys and that Android can pass through a
 * Parcel. writeToParcel stores both flags. The Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package valsania.organizer.pro.data.models.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventNotifications(
    @SerializedName("notifications_without_ending")
    val withoutEnding: Boolean,
    @SerializedName("notifications_member_deleting")
    val memberDeleting: Boolean
) : Parcelable {
    /**
     * Reads the flags in the order writeToParcel wrote them. The cast to Boolean fails if a read
     * value is null or of another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    ) {
    }

    /**
     * withoutEnding must be written first so the Parcel constructor reads each flag into its
     * matching field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(withoutEnding)
        parcel.writeValue(memberDeleting)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EventNotifications> {
        override fun createFromParcel(parcel: Parcel): EventNotifications {
            return EventNotifications(parcel)
        }

        override fun newArray(size: Int): Array<EventNotifications?> {
            return arrayOfNulls(size)
        }
    }
}
