/*
 * Stores the user's playlists in Room. Each song keeps its place in the playlist only through its
 * position in the one comma-separated songs string.
 */
package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A playlist the user made: its songs' ids, comma separated, in order. */
@Entity
data class playlist(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val songs: String
)

@Dao
interface PlaylistDao {
    /**
     * An id of 0 makes Room generate a new row and return its id, while an existing id overwrites
     * that playlist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(playlist: playlist): Long

    @Query("SELECT * FROM playlist ORDER BY id")
    fun all(): List<playlist>

    /**
     * Null when no playlist has this id.
     */
    @Query("SELECT * FROM playlist WHERE id = :id")
    fun byId(id: Int): playlist?
}
