/*
 * Gson model of a profile avatar's file metadata, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package valsania.organizer.pro.data.models.avatar

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Every field is nullable, so absent JSON keys become nulls; size is a string and needs parsing
 * before arithmetic.
 */
data class ProfileAvatar(@field:SerializedName("id") val id: Int?,
                         @field:SerializedName("uuid") val uuid: UUID?,
                         @field:SerializedName("name") val name: String?,
                         @field:SerializedName("file_name") val fileName: String?,
                         @field:SerializedName("mime_type") val mimeType: String?,
                         @field:SerializedName("size") val size: String?,
                         @field:SerializedName("url") val url: String?)
