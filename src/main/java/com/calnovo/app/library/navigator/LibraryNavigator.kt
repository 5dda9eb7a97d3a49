/*
 * Turns library navigation into actions emitted on the navigation dispatcher, which runs them
 * against an activity. One action opens a publication's library screen for a result, and the other
 * emits the action that sets the result to OK.
 */
package com.calnovo.app.library.navigator

import android.content.Context
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class LibraryNavigator @Inject constructor(
    context: Context,
    private val navigationDispatcher: NavigationDispatcher
) {

    /** The publication's own library screen, whose changes come back as a result. */
    fun navigateToPublicationLibraryItems(publicationId: Int, publicationName: String, tabId: LibraryTabId) =
        navigationDispatcher.emit { activity ->
            activity.startActivityForResult(
                PublicationLibraryItemsActivity.getCallingIntent(activity, publicationId, publicationName, tabId),
                PublicationLibraryItemsActivity.REQUEST_CODE_ISSUES_BY_TITLE
            )
        }

    /**
     * Unlike the method above, this emits a predefined action object rather than a lambda.
     */
    fun setResultOk() = navigationDispatcher.emit(SetResultOkAction)
}
