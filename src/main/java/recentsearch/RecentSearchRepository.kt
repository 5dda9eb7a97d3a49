package recentsearch

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray

/**
 * The user's last searches, newest first, kept in the preferences. A blank query is not kept, and
 * searching again for a kept query moves it to the front.
 */
class RecentSearchRepository @Inject constructor(private val preferences: SharedPreferences) {

    private val recent = MutableStateFlow(load())

    val suggestions: StateFlow<List<String>> = recent

    fun saveRecentSearch(query: String) {
        val search = query.trim()
        if (search.isEmpty()) return
        val updated = (listOf(search) + recent.value.filterNot { it.equals(search, ignoreCase = true) }).take(MAX_SEARCHES)
        preferences.edit().putString(KEY_RECENT_SEARCHES, JSONArray(updated).toString()).apply()
        recent.value = updated
    }

    fun clear() {
        preferences.edit().remove(KEY_RECENT_SEARCHES).apply()
        recent.value = emptyList()
    }

    private fun load(): List<String> {
        val stored = JSONArray(preferences.getString(KEY_RECENT_SEARCHES, null) ?: "[]")
        return List(stored.length()) { stored.getString(it) }
    }

    private companion object {
        const val KEY_RECENT_SEARCHES = "recent_searches"
        const val MAX_SEARCHES = 10
    }
}
