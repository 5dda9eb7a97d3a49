/*
 * Keeps at most one user row in the users table: saveState replaces the row inside a transaction,
 * clearState empties the table, and getState and observeState read the first row back.
 */
package com.calnovo.data.repository

import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.io
import com.calnovo.data.db.observe
import com.calnovo.data.db.rows
import com.calnovo.data.db.write
import javax.inject.Inject
import model.User
import repository.UserAccountRepository

/**
 * The signed-in user's state: at most one stored user.
 */
class UserRepositoryImpl @Inject constructor(private val database: AppDatabase) : UserAccountRepository {

    /**
     * This read is neither suspend nor wrapped in io, so it runs on the calling thread. It returns
     * null when the table is empty.
     */
    override fun getState(): User? = database.rows(SELECT) { User(it.getLong(0)) }.firstOrNull()

    override suspend fun clearState() {
        database.io { database.write("DELETE FROM users") }
    }

    override fun observeState() = database.observe("users") { getState() }

    override suspend fun saveState(stateEntity: User) {
        database.io {
            // The delete and the insert share one transaction, so a failed insert rolls back the
            // delete and the old user stays.
            database.runInTransaction {
                database.write("DELETE FROM users")
                database.write("INSERT INTO users (id) VALUES (?)", stateEntity.id)
            }
        }
    }

    private companion object {
        const val SELECT = "SELECT id FROM users LIMIT 1"
    }
}
