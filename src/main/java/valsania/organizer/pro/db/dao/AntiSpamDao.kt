/*
 * Reads the antispam table through Room. It can return the uuid column as a single value, or
 * return every row as a Flow that emits again whenever the table changes.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Query

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.AntiSpam

@Dao
interface AntiSpamDao : BaseDao<AntiSpam> {

    @Query("SELECT uuid from antispam")
    fun getUUID(): UUID

    @Query("SELECT * from antispam")
    fun watchAntiSpam(): Flow<List<AntiSpam>>
}
