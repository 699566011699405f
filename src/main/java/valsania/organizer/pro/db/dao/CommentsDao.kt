/*
 * Gives one-shot suspend reads of the comments table, either all rows or rows selected by
 * commentId or authorId, plus a bulk insert that replaces clashing rows and a delete of every row.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import valsania.organizer.pro.db.entity.Comments

@Dao
interface CommentsDao : BaseDao<Comments> {


    @Query("SELECT * FROM comments")
    suspend fun loadAll(): List<Comments>

    @Query("SELECT * FROM comments WHERE commentId IN (:commentIds)")
    suspend fun loadAllByIds(commentIds: List<Int>): List<Comments>

    /**
     * Despite the parameter name, the values are compared with authorId; Room turns each list
     * element into one bind argument.
     */
    @Query("SELECT * FROM comments WHERE authorId IN (:userIds)")
    suspend fun loadAllByUserIds(userIds: List<Int>): List<Comments>

    /**
     * When the author has several comments, only the first row returned is mapped.
     */
    @Query("SELECT * FROM comments WHERE authorId = :id")
    suspend fun findByUserId(id: Int): Comments

    @Insert(entity = Comments::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comments: List<Comments>)

    @Query("DELETE FROM comments")
    suspend fun deleteAll()

}
