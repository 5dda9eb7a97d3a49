/*
 * Starts a purchase restore as soon as the screen opens and shows the result. The activity is both
 * the Compose host and the presenter's view: onCreate starts the presenter, and the presenter
 * answers through the view callbacks. Each callback stores a RestoreOutcome in Compose state,
 * which recomposes RestorePurchasesScreen. onDestroy tells the presenter to stop.
 */
package com.calnovo.app.purchases.restore.presentation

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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.styles.AppTheme
import com.calnovo.styles.setThemedContent
import javax.inject.Inject

/** Hands the store's purchases to the server again when it opens, and says what came back. */
class RestorePurchaseActivity : HiltRestorePurchaseActivity(), RestorePurchasesView {

    /**
     * Set by the base class's injection during super.onCreate, so it is usable only after that
     * call returns.
     */
    @Inject
    lateinit var presenter: RestorePurchasesPresenterContract

    /** Null while the restore runs. */
    private var outcome by mutableStateOf<RestoreOutcome?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the restore starts, so the in-progress text shows first; a
        // configuration change builds a new activity, which resets the outcome and runs the
        // restore again.
        setThemedContent { RestorePurchasesScreen(outcome, onClose = ::finish) }
        presenter.restorePurchases()
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the presenter can stop its work first.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPurchasesRestored(count: Int) { outcome = RestoreOutcome.Restored(count) }

    override fun onNothingToRestore() { outcome = RestoreOutcome.Message(R.string.restore_purchases_none) }

    override fun onNetworkError() { outcome = RestoreOutcome.Message(R.string.network_error) }

    override fun onUnexpectedError() { outcome = RestoreOutcome.Message(R.string.unexpected_error) }
}

/**
 * Restored keeps the count for the plural text; Message keeps a string resource id that is shown
 * as is.
 */
internal sealed interface RestoreOutcome {
    data class Restored(val count: Int) : RestoreOutcome
    data class Message(val text: Int) : RestoreOutcome
}

@Composable
internal fun RestorePurchasesScreen(outcome: RestoreOutcome?, onClose: () -> Unit) = Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(stringResource(R.string.restore_purchases_title), style = AppTheme.typography.title)
    // The count is passed twice, once to pick the plural form and once as the format argument, so
    // a count of 1 gives the singular text showing 1.
    val message = when (outcome) {
        null -> stringResource(R.string.restore_purchases_in_progress)
        is RestoreOutcome.Restored -> pluralStringResource(R.plurals.restore_purchases_restored, outcome.count, outcome.count)
        is RestoreOutcome.Message -> stringResource(outcome.text)
    }
    Text(message, style = AppTheme.typography.body)
    TextButton(onClick = onClose) { Text(stringResource(R.string.purchases_close)) }
}
