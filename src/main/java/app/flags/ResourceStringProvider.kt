/*
 * Implements ResourcesRepository by forwarding each lookup to an Android Resources instance.
 */
package app.flags

import android.content.res.Resources
import resources.ResourcesRepository

class ResourceStringProvider(private val resources: Resources) : ResourcesRepository {
    override fun getString(id: Int, vararg formatArgs: Any): String {
        // With no args the plain getString overload is used, so no formatting is applied and a
        // string containing literal % characters comes back unchanged.
        return if (formatArgs.isEmpty()) {
            resources.getString(id)
        } else {
            resources.getString(id, *formatArgs)
        }
    }

    override fun getBoolean(id: Int): Boolean {
        return resources.getBoolean(id)
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getInt(id: Int): Int {
        return resources.getInteger(id)
    }
}
