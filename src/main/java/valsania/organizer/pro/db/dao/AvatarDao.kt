/*
 * Room access to the avatar table: it streams every row, or streams the avatar whose userUuid
 * matches the given id, and it inherits the shared insert, update and delete methods.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.Avatar

@Dao
interface AvatarDao: BaseDao<Avatar> {
    @Query("SELECT * FROM avatar;")
    fun getAll(): Flow<List<Avatar>>

    @Query("SELECT * FROM avatar WHERE userUuid = :uuid")
    fun watchAvatar(uuid: UUID): Flow<Avatar>
}
