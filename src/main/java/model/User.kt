package model

/**
 * The signed-in user's stored state.
 */
data class User(val id: Long)
