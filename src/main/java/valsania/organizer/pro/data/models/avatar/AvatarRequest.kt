/*
 * Avatar request pairing a UUID with the file held as a string.
 */
package valsania.organizer.pro.data.models.avatar

import java.util.UUID

data class AvatarRequest(
        val uuid: UUID,
        val file: String
)
