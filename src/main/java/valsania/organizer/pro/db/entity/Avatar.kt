/*
 * Immutable value type linking a UUID to an integer file id.
 */
package valsania.organizer.pro.db.entity

import java.util.UUID

data class Avatar(
    val uuid: UUID,
    val fileId: Int
)
