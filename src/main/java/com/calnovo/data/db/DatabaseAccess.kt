package com.calnovo.data.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The few ways the repositories reach [AppDatabase], as Room's generated DAOs would: suspending
 * work off the caller's thread, observed queries re-run when their tables change, and writes in a
 * transaction so that observers hear of them. Values are always bound as parameters.
 */
internal suspend fun <R> RoomDatabase.io(block: () -> R): R =
    CoroutinesRoom.execute(this, true, Callable(block))

internal fun <T> RoomDatabase.observe(vararg tables: String, block: () -> T): Flow<T> =
    CoroutinesRoom.createFlow(this, false, arrayOf(*tables), Callable(block))

internal fun <T> RoomDatabase.rows(sql: String, vararg args: Any?, map: (Cursor) -> T): List<T> =
    query(sql, args).use { cursor -> generateSequence { if (cursor.moveToNext()) map(cursor) else null }.toList() }

internal fun RoomDatabase.count(sql: String, vararg args: Any?): Int =
    query(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }

/**
 * Runs [sql] in a transaction and gives the number of rows it changed.
 */
internal fun RoomDatabase.write(sql: String, vararg args: Any?): Int = runInTransaction(Callable {
    openHelper.writableDatabase.compileStatement(sql).use { statement ->
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, arg)
                is Boolean -> statement.bindLong(i + 1, if (arg) 1 else 0)
                is Float -> statement.bindDouble(i + 1, arg.toDouble())
                is Double -> statement.bindDouble(i + 1, arg)
                is Number -> statement.bindLong(i + 1, arg.toLong())
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        statement.executeUpdateDelete()
    }
})
