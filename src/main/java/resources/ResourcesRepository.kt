package resources

/**
 * Reads the app's resources by id (strings with their format arguments, plurals, bools and
 * integers).
 */
interface ResourcesRepository {
    fun getString(id: Int, vararg formatArgs: Any): String

    fun getBoolean(id: Int): Boolean

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getInt(id: Int): Int
}
