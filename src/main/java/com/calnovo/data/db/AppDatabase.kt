package com.calnovo.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's own database (saved articles, user, newsstand, library collection, categories), kept
 * by Room. Its implementation, [AppDatabase_Impl], is written by hand in the shape Room's compiler
 * would give it.
 */
abstract class AppDatabase : RoomDatabase() {

    private val savedArticlesDao by lazy { SavedArticlesDao(this) }

    fun savedArticlesDao(): SavedArticlesDao = savedArticlesDao

    companion object {
        const val NAME = "calnovo_app.db"

        /**
         * Some reads (the signed-in user, the collection counts) are synchronous on the caller's
         * thread, so main-thread queries are allowed.
         */
        fun provideDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .allowMainThreadQueries()
                .build()
    }
}
