/*
 * Room access to the groups table: one-shot and Flow reads of all groups or of one group by id, a
 * lookup of a group's id by name, and three partial updates. Each partial update changes only the
 * avatar, filter or member columns of the row whose key matches.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.Groups
import valsania.organizer.pro.db.entity.GroupsAvatarUpdate
import valsania.organizer.pro.db.entity.GroupsMembersUpdate
import valsania.organizer.pro.db.entity.GroupsUpdate

@Dao
interface GroupsDao : BaseDao<Groups> {

    @Query("SELECT * FROM groups")
    suspend fun getAllGroups(): List<Groups>

    @Query("SELECT * FROM groups WHERE groupId = :groupId")
    suspend fun getGroupByID(groupId: Int): Groups

    @Query("SELECT * FROM groups")
    fun watchGroups(): Flow<List<Groups>>

    @Query("SELECT * FROM groups WHERE groupId = :groupId")
    fun watchGroupById(groupId: Int): Flow<Groups>

    /**
     * When several groups share the name, the highest groupId wins; for example, ids 3 and 7 with
     * the same name yield 7.
     */
    @Query("SELECT groupId FROM groups WHERE groupName = :groupName ORDER BY groupId DESC LIMIT 1;")
    fun watchGroupId(groupName: String): Flow<Int>

    /**
     * Each of these update methods takes its own partial class, so only that class's columns
     * change on the row with the matching primary key.
     */
    @Update(entity = Groups::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGroupAvatar(groupsUpdate: GroupsAvatarUpdate)

    @Update(entity = Groups::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGroupFilter(groupsUpdate: GroupsUpdate)

    @Update(entity = Groups::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateGroupMembers(groupsUpdate: GroupsMembersUpdate)

}
