/*
 * Opens the library screen for one publication, drawing LibraryMagazinesScreen inside themed
 * Compose content with a view model scoped to this activity and the current window size class.
 * Callers start it with the intent built by getCallingIntent, which packs the publication id,
 * title and library tab id as extras under the keys declared in the companion object.
 */
package com.calnovo.app.library.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.library.presentation.components.LibraryMagazinesScreen
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.styles.setThemedContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PublicationLibraryItemsActivity : LibraryBaseActivity() {

    /**
     * Held in this activity's ViewModelStore, so the same instance survives configuration changes
     * such as rotation.
     */
    private val viewModel: LibraryMagazinesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            LibraryMagazinesScreen(
                libraryMagazineListViewModel = viewModel,
                windowSizeClass = rememberWindowSizeClass()
            )
        }
    }

    companion object {

        /**
         * Public, unlike the title and tab keys, so other classes can read the publication id
         * extra by this name.
         */
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        private const val EXTRA_PUBLICATION_TITLE = "PUBLICATION_TITLE"
        private const val EXTRA_LIBRARY_TAB_ID = "LIBRARY_TAB_ID"

        const val REQUEST_CODE_ISSUES_BY_TITLE = 1004

        fun getCallingIntent(
            context: Context,
            publicationId: Int,
            publicationTitle: String,
            tabId: LibraryTabId
        ): Intent {
            val intent = Intent(context, PublicationLibraryItemsActivity::class.java)
            intent.putExtra(EXTRA_PUBLICATION_ID, publicationId)
            intent.putExtra(EXTRA_PUBLICATION_TITLE, publicationTitle)
            // This putExtra overload needs LibraryTabId to be Serializable or Parcelable.
            intent.putExtra(EXTRA_LIBRARY_TAB_ID, tabId)
            return intent
        }
    }
}
