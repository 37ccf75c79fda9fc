package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Something the user kept from a screen: a bookmarked verse, a favourite image, video, church or
 * product, a saved or read story. kind says which; key is its id in the app's data.
 */
@Entity(primaryKeys = ["kind", "key"])
data class libraryitem(
    val kind: String,
    val key: String,
    val title: String,
    val text: String = "",
    val image: String = "",
    val added: Long = System.currentTimeMillis()
)

@Dao
interface LibraryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: libraryitem)

    @Query("DELETE FROM libraryitem WHERE kind = :kind AND `key` = :key")
    fun delete(kind: String, key: String)

    @Query("SELECT * FROM libraryitem WHERE kind = :kind ORDER BY added")
    fun byKind(kind: String): List<libraryitem>

    @Query("SELECT COUNT(*) > 0 FROM libraryitem WHERE kind = :kind AND `key` = :key")
    fun contains(kind: String, key: String): Boolean
}

/** The kinds of libraryitem; My library lists all but STORY_READ, each item opening its own screen. */
object LibraryKind {
    const val BOOKMARK = "bookmark"
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val CHURCH = "church"
    const val STORY = "story"
    const val STORY_READ = "story_read"
    const val PRODUCT = "product"
}
