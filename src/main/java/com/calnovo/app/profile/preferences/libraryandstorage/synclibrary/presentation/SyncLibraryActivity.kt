/*
 * Runs the library sync screen: it starts a sync as it is created, shows a message for the current
 * state, and hosts a ProgressButton inside Compose for further syncs. Every sync goes through the
 * button's sync(), which lets ProgressButtonPresenter refuse overlaps. Only then does this
 * activity's sync() reset the message and ask the presenter to start, tied to lifecycleScope. The
 * presenter answers through the four result callbacks, each of which sets the message and tells
 * the button whether the sync succeeded.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import analytics.LibrarySyncAnalytics
import com.calnovo.app.R
import com.calnovo.app.SyncLibraryContract
import com.calnovo.styles.AppTheme
import com.calnovo.styles.setThemedContent
import javax.inject.Inject

/**
 * Syncs the user's library when it opens and says how the sync ended; from there the user goes to
 * the library, syncs again with the sync button, or opens the help center.
 */
class SyncLibraryActivity : HiltSyncLibraryActivity(), SyncLibraryView {

    @Inject
    lateinit var presenter: SyncLibraryContract.Presenter

    @Inject
    lateinit var librarySyncAnalytics: LibrarySyncAnalytics

    /**
     * Holds a string resource id; as Compose state, each change recomposes the screen's text.
     */
    private var message by mutableStateOf(R.string.sync_library_in_progress)

    /**
     * Created on first use inside onCreate and then kept, so every recomposition shows the same
     * button, and its presenter's syncing flag lasts for the activity's life.
     */
    private val syncButton by lazy { ProgressButton(this).apply { onSync = this@SyncLibraryActivity::sync } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked on every onCreate, recreations included.
        librarySyncAnalytics.trackSyncLibraryScreen()
        setThemedContent {
            SyncLibraryScreen(message, syncButton, onLibrary = presenter::goToLibrary, onHelp = presenter::goToFaqsAndHelp)
        }
        // Starting through the button sets its progress state and marks a sync as running, so a
        // tap cannot start a second one. This runs on every creation, so a recreated activity
        // starts a fresh sync.
        syncButton.sync()
    }

    private fun sync() {
        message = R.string.sync_library_in_progress
        // Work launched in lifecycleScope is cancelled when the activity is destroyed.
        presenter.startLibrarySync(lifecycleScope)
    }

    override fun getViewContext(): Context = this

    override fun onNetworkError() = showResult(R.string.network_error, false)

    override fun onUnexpectedError() = showResult(R.string.unexpected_error, false)

    override fun onSyncError() = showResult(R.string.sync_library_error, false)

    override fun onSyncSuccess() = showResult(R.string.sync_library_success, true)

    /**
     * Every outcome passes through here, so the message and the button's state change together.
     * Only onSyncSuccess passes true, which relabels the button to sync; each error relabels it to
     * retry.
     */
    private fun showResult(result: Int, success: Boolean) {
        message = result
        syncButton.finish(success)
    }
}

@Composable
fun SyncLibraryScreen(message: Int, syncButton: ProgressButton, onLibrary: () -> Unit, onHelp: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(message), style = AppTheme.typography.bodyLarge, color = AppTheme.colors.textPrimary)
        // The factory hands Compose the activity's kept button instead of building a new view, so
        // its state is not lost on recomposition.
        AndroidView(factory = { syncButton })
        TextButton(onClick = onLibrary) { Text(stringResource(R.string.sync_library_go_to_library)) }
        TextButton(onClick = onHelp) { Text(stringResource(R.string.zendesk_label)) }
    }
}
