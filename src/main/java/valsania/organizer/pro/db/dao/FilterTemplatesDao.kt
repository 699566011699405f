/*
 * Gives one-shot suspend reads of filter_templates, either all rows or rows selected by
 * templateId, plus a lookup that returns null when nothing matches, a delete of every row and a
 * bulk insert that replaces clashing rows.
 */
package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import valsania.organizer.pro.db.entity.FilterTemplates

@Dao
interface FilterTemplatesDao : BaseDao<FilterTemplates> {


    @Query("SELECT * FROM filter_templates")
    suspend fun loadAll(): List<FilterTemplates>

    @Query("SELECT * FROM filter_templates WHERE templateId IN (:templatesIds)")
    suspend fun loadAllByIds(templatesIds: List<Int>): List<FilterTemplates>

    /**
     * The string argument is compared with the templateId column, and the result is null when no
     * row is equal to it.
     */
    @Query("SELECT * FROM filter_templates WHERE templateId = :name")
    suspend fun findByName(name: String): FilterTemplates?

    @Query("DELETE FROM filter_templates")
    suspend fun deleteAll()

    /**
     * Room runs the whole list as one insert call, and each element replaces any row with the same
     * key.
     */
    @Insert(entity = FilterTemplates::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(templates: List<FilterTemplates>)
}
