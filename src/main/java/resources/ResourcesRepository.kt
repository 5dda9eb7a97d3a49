package resources

/**
 * The app's texts and values from its Android resources.
 */
interface ResourcesRepository {
    fun getString(id: Int, vararg formatArgs: Any): String

    fun getBoolean(id: Int): Boolean

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String

    fun getInt(id: Int): Int
}
