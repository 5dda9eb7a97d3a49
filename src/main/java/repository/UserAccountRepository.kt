package repository

import app.data.dao.StateDao

/**
 * The signed-in user's stored state, as the account screens are handed it.
 */
interface UserAccountRepository : StateDao
