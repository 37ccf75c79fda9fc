package com.velrovan.hebrewenglishbible.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

/** A popup image the content server lists for the app; loaded is set once it has been shown. */
@Entity
data class popupimageentity(
    @PrimaryKey val id: Int,
    val image: String,
    val appid: String,
    val title: String,
    val created: String,
    val loaded: Boolean
)

@Dao
interface PopupImageDao {
    /** A known image keeps its loaded flag. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(images: List<popupimageentity>)

    @Query("SELECT COUNT(*) FROM popupimageentity")
    fun count(): Int

    @Query("SELECT * FROM popupimageentity WHERE loaded = :loaded")
    fun byLoaded(loaded: Boolean): List<popupimageentity>

    @Query("UPDATE popupimageentity SET loaded = :loaded WHERE id = :id")
    fun setLoaded(loaded: Boolean, id: Int)
}
