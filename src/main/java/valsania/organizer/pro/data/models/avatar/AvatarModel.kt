/*
 * Gson model pairing an avatar's UUID with the numeric id read from "file_id".
 */
package valsania.organizer.pro.data.models.avatar

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AvatarModel(
        @field:SerializedName("uuid")
        val uuid: UUID,
        @field:SerializedName("file_id")
        val fileId: Int
)
