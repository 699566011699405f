/*
 * One comment row holding the author id, date, text, image, file, CommentType status and read
 * marker, with id defaulting to zero so it can be built without an id.
 */
package valsania.organizer.pro.db.entity

import java.util.Date

import valsania.organizer.pro.data.enums.CommentType

data class Comments(
    val id: Int = 0,
    val commentUserId: Int?,
    val commentDate: Date?,
    val commentText: String?,
    val commentImage: String?,
    val commentFile: String?,
    val commentStatus: CommentType?,
    val isRead: String?
)
