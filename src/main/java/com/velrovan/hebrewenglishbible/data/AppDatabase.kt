/*
 * Declares the Room database that holds what the user makes: popup images, favourite quotes,
 * library items, plan progress and notes, reminders, notification history and playlists.
 * AppComponent builds it lazily, and get reaches that instance through the application context.
 * Each DAO accessor returns Room's generated implementation over the same file.
 */
package com.velrovan.hebrewenglishbible.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrovan.hebrewenglishbible.Entity.roomEntity.LibraryDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.PlaylistDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.PopupImageDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.ReadingPlanDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.ReminderDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.TextFavouriteDao
import com.velrovan.hebrewenglishbible.Entity.roomEntity.libraryitem
import com.velrovan.hebrewenglishbible.Entity.roomEntity.notificationhistory
import com.velrovan.hebrewenglishbible.Entity.roomEntity.plannote
import com.velrovan.hebrewenglishbible.Entity.roomEntity.planprogress
import com.velrovan.hebrewenglishbible.Entity.roomEntity.playlist
import com.velrovan.hebrewenglishbible.Entity.roomEntity.popupimageentity
import com.velrovan.hebrewenglishbible.Entity.roomEntity.reminder
import com.velrovan.hebrewenglishbible.Entity.roomEntity.textfavourite
import com.velrovan.hebrewenglishbible.HebrewEnglishBibleApp

/** The one database of what the user makes. Its queries are small and run where they are asked. */
@Database(
    entities = [popupimageentity::class, textfavourite::class, libraryitem::class, planprogress::class,
        plannote::class, reminder::class, notificationhistory::class, playlist::class],
    version = 1,
    exportSchema = false
)
/**
 * No migration or fallback is configured. Changing a listed entity without raising version and
 * adding a migration makes Room refuse to open the existing file.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun popupImageDao(): PopupImageDao
    abstract fun textFavouriteDao(): TextFavouriteDao
    abstract fun libraryDao(): LibraryDao
    abstract fun readingPlanDao(): ReadingPlanDao
    abstract fun reminderDao(): ReminderDao
    abstract fun playlistDao(): PlaylistDao

    /**
     * get casts the application context, so it throws ClassCastException if the application is not
     * HebrewEnglishBibleApp.
     */
    companion object {
        /**
         * allowMainThreadQueries lets the DAOs run on the UI thread; without it Room throws when
         * queried there. Each call opens a new instance on the same file.
         */
        fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "hebrewenglishbible.db")
                .allowMainThreadQueries()
                .build()

        /** The app's database, held by its component. */
        fun get(context: Context): AppDatabase =
            (context.applicationContext as HebrewEnglishBibleApp).component.database
    }
}
