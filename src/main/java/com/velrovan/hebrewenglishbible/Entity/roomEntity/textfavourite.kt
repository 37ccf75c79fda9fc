/*
 * Stores the quotes the user made favourites, keyed by text_id, so favouriting the same quote
 * twice still leaves one row.
 */
package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A text quote the user made a favourite. */
@Entity
data class textfavourite(
    @PrimaryKey val text_id: String,
    val author: String,
    val text: String
)

@Dao
interface TextFavouriteDao {
    /**
     * REPLACE overwrites the author and text of an existing text_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quote: textfavourite)

    @Query("DELETE FROM textfavourite WHERE text_id = :textId")
    fun delete(textId: String)

    /**
     * With no ORDER BY, rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM textfavourite")
    fun all(): List<textfavourite>
}
