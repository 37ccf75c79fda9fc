/*
 * Keeps the daily reminder times and a log of posted notifications in Room, both behind
 * ReminderDao. Reminders are read in time-of-day order, and the history newest first.
 */
package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A daily reminder at hour:minute, for a reading plan when planId is set. */
@Entity
data class reminder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val hour: Int,
    val minute: Int,
    val planId: String = ""
)

/** A notification the app posted. */
@Entity
data class notificationhistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val text: String,
    val time: Long = System.currentTimeMillis()
)

@Dao
interface ReminderDao {
    /**
     * An id of 0 inserts a new reminder and returns the generated id, while a saved reminder's id
     * overwrites its row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(reminder: reminder): Long

    /**
     * Sorts by hour and then by minute, so 7:05 comes before 7:30, which comes before 8:00.
     */
    @Query("SELECT * FROM reminder ORDER BY hour, minute")
    fun all(): List<reminder>

    @Query("SELECT * FROM reminder WHERE id = :id")
    fun byId(id: Int): reminder?

    @Query("DELETE FROM reminder WHERE id = :id")
    fun delete(id: Int)

    /**
     * With no conflict strategy, a record whose id already exists fails instead of replacing the
     * old one.
     */
    @Insert
    fun record(notification: notificationhistory)

    /**
     * Ties on time fall back to id, so of two entries in the same millisecond the later insert
     * lists first.
     */
    @Query("SELECT * FROM notificationhistory ORDER BY time DESC, id DESC")
    fun history(): List<notificationhistory>

    @Query("DELETE FROM notificationhistory")
    fun clearHistory()
}
