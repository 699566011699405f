/*
 * Streams the whole event_groups table as a Flow and clears it with one delete.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.EventGroups

@Dao
interface EventGroupsDao : BaseDao<EventGroups> {


    @Query("SELECT * FROM event_groups")
    fun watchEventGroups(): Flow<List<EventGroups>>

    @Query("DELETE FROM event_groups;")
    suspend fun dropEventGroups()

}
