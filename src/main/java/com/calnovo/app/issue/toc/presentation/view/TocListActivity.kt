/*
 * Hosts the issue table-of-contents screen. The activity gets its TocListViewModel through the
 * viewModels delegate and sets themed Compose content that measures the window size and draws
 * TocListScreen. That screen connects the toolbar, snackbar host and list content to the view
 * model, so clicks, saves and refreshes reach its methods. Back presses and the toolbar arrow both
 * call finish.
 */
package com.calnovo.app.issue.toc.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issue.toc.presentation.components.TocListContent
import com.calnovo.app.issue.toc.presentation.components.TocListToolbar
import com.calnovo.app.issue.toc.presentation.viewmodel.TocListViewModel
import com.calnovo.styles.setThemedContent
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResources

@AndroidEntryPoint
class TocListActivity : HiltTocListActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so a rotation reuses
     * the same state.
     */
    private val viewModel: TocListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            // Passed only to the snackbar host, which takes the window size as a parameter.
            val windowSize = rememberWindowSizeClass(this@TocListActivity)
            TocListScreen(viewModel = viewModel, windowSize = windowSize, goBack = ::finish)
        }
    }

    companion object {

        /**
         * These keys are shared by getCallingIntent and the bundle readers below, so changing a
         * string changes both the writing and the reading side.
         */
        const val EXTRA_ISSUE_ID = "ISSUE_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"

        private const val DEFAULT_VALUE = -1

        /**
         * For example, issueId 42, publicationId 7 and sourceScreen "home" become three extras
         * under the keys above.
         */
        fun getCallingIntent(
            context: Context,
            issueId: Int,
            publicationId: Int,
            sourceScreen: String
        ): Intent {
            return Intent(context, TocListActivity::class.java).apply {
                putExtra(EXTRA_ISSUE_ID, issueId)
                putExtra(EXTRA_PUBLICATION_ID, publicationId)
                putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
            }
        }

        /**
         * Returns DEFAULT_VALUE, -1, when the key is absent.
         */
        private fun getIssueId(bundle: Bundle): Int =
            bundle.getInt(EXTRA_ISSUE_ID, DEFAULT_VALUE)

        private fun getPublicationId(bundle: Bundle): Int =
            bundle.getInt(EXTRA_PUBLICATION_ID, DEFAULT_VALUE)

        private fun getSourceScreen(bundle: Bundle): String =
            bundle.getString(EXTRA_SOURCE_SCREEN, "")
    }
}

@Composable
private fun TocListScreen(viewModel: TocListViewModel, windowSize: WindowSize, goBack: () -> Unit) {
    // Sends system back to the same goBack as the toolbar arrow, so both close the activity.
    BackHandler(onBack = goBack)
    Scaffold(
        topBar = { TocListToolbar(title = stringResource(StringResources.in_this_issue_title), goBack = goBack) },
        snackbarHost = { SnackbarHostWithWindowSize(hostState = viewModel.snackbarState, windowSize = windowSize) }
    ) {
        // List state, saved ids and the three callbacks all come directly from the view model.
        TocListContent(
            state = viewModel.state,
            savedArticleIds = viewModel.savedArticleIds,
            openStory = viewModel::onTocStoryClick,
            onSaveArticleClick = viewModel::onSaveArticleClick,
            onRefresh = viewModel::refreshList
        )
    }
}
