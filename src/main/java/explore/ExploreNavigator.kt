/*
 * Opens the "view all" screen of one article list. It hands a block to the navigation dispatcher,
 * and the block receives the activity to start from, so no screen launch goes through the injected
 * context.
 */
package explore

import android.content.Context
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class ExploreNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {
    /** Opens the "view all" screen of one article list. */
    fun navigateToFeaturedArticlesList(articlesTab: ArticlesTab) = navigationDispatcher.emit { activity ->
        activity.startActivity(ExploreViewAllActivity.getCallingIntent(activity, articlesTab))
    }
}
