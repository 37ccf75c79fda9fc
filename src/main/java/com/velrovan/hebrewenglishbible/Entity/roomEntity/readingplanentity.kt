package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A reading plan the user started: the days done so far (comma separated) and whether it is finished. */
@Entity
data class planprogress(
    @PrimaryKey val planId: String,
    val daysDone: String = "",
    val completed: Boolean = false,
    val started: Long = System.currentTimeMillis()
)

/** The user's note on a reading plan. */
@Entity
data class plannote(
    @PrimaryKey val planId: String,
    val note: String
)

@Dao
interface ReadingPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(progress: planprogress)

    @Query("SELECT * FROM planprogress WHERE planId = :planId")
    fun progress(planId: String): planprogress?

    @Query("SELECT * FROM planprogress WHERE completed = :completed ORDER BY started")
    fun byCompleted(completed: Boolean): List<planprogress>

    @Query("DELETE FROM planprogress WHERE planId = :planId")
    fun delete(planId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNote(note: plannote)

    @Query("SELECT * FROM plannote WHERE planId = :planId")
    fun note(planId: String): plannote?
}
