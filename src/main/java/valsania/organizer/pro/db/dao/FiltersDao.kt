/*
 * Reads and updates the filters table. Some reads return immediately and others are Flows that
 * emit again on every change, and the newest row can be found by the created column or by the
 * highest filterId. The two partial updates change only the columns of their own update classes.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.data.models.filter.FilterID
import valsania.organizer.pro.db.entity.Filters
import valsania.organizer.pro.db.entity.FiltersUpdate
import valsania.organizer.pro.db.entity.FiltersUpdateRule

@Dao
interface FiltersDao : BaseDao<Filters> {


    /**
     * Sorting by created descending with LIMIT 1 yields the row with the latest created value,
     * which need not be the row with the highest filterId.
     */
    @Query("SELECT * FROM filters ORDER BY created DESC LIMIT 1;")
    suspend fun getLastRecord(): Filters

    @Query("SELECT * FROM filters")
    fun watchAll(): Flow<List<Filters>>

    @Query("SELECT * FROM filters")
    suspend fun loadAll(): List<Filters>

    @Query("SELECT * FROM filters WHERE filterId = :filterId")
    fun watchFilter(filterId: Int): Flow<Filters>

    @Query("SELECT * FROM filters WHERE filterId = :filter_id LIMIT 1;")
    suspend fun getFilterById(filter_id: Int): Filters

    /**
     * Room matches the row by the primary key in FiltersUpdateRule and writes only the columns
     * that class declares.
     */
    @Update(entity = Filters::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFilterRule(ruleUpdate: FiltersUpdateRule)

    /**
     * This works like updateFilterRule, but only the columns of FiltersUpdate are written.
     */
    @Update(entity = Filters::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFilterInfo(filtersUpdate: FiltersUpdate)

    /**
     * The single filterId column is mapped into FilterID. For example, with ids 2, 5 and 9
     * present, the Flow emits 9 and emits again after any change to filters.
     */
    @Query("SELECT filterId FROM filters ORDER BY filterId DESC LIMIT 1;")
    fun getLastId(): Flow<FilterID>

}
