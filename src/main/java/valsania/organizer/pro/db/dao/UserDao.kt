package valsania.organizer.pro.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import valsania.organizer.pro.db.entity.User

/**
 * DAO for interaction with Profile model
 */
@Dao
interface UserDao : BaseDao<User> {

    /**
     * Single-row form of BaseDao.insert with the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: User)

    /**
     * Emits the first profile row, and again whenever the profile table changes.
     */
    @Query("SELECT * FROM profile")
    fun watchProfile(): Flow<User>

    /**
     * Delete all users
     */
    @Query("DELETE FROM profile")
    suspend fun deleteAll()

    /**
     * Select profile model by id
     *
     * @param id profile id
     */
    @Query("SELECT * FROM profile where id = :id")
    suspend fun getUser(id: Int): User?

}
