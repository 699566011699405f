/*
 * Generic wrapper that maps a JSON "data" field to a typed payload through Gson.
 */
package valsania.organizer.pro.data.models

import com.google.gson.annotations.SerializedName

class DataM<T>(
    @field:SerializedName("data")
    var data: T
)
