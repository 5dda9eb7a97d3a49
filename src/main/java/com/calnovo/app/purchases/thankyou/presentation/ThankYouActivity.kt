/*
 * The screen shown after a completed order, with a message naming the magazine, an optional button
 * that opens the issue, and a button back to the shop. getCallingIntent packs the order result and
 * a free-trial flag into the intent. ThankYouViewModel supplies the order, decides whether the
 * open button shows, handles both buttons and is told each time the activity starts.
 */
package com.calnovo.app.purchases.thankyou.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.styles.AppTheme
import com.calnovo.styles.setThemedContent
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.model.PromotionType
import javax.inject.Inject
import products.IssueOrderResult

/** The page after a completed purchase, with the order it thanks for. */
class ThankYouActivity : HiltThankYouActivity() {

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Created on first access through the default factory and kept across configuration changes;
     * that first access comes when the content composes, after injection in super.onCreate.
     */
    private val viewModel: ThankYouViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemedContent { ThankYouScreen(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen, so the view model can
        // receive onStart more than once per activity.
        viewModel.onStart()
    }

    companion object {
        const val EXTRA_ORDER_RESULT = "ORDER_RESULT"
        const val EXTRA_FREE_TRIAL = "FREE_TRIAL"

        /**
         * The order result goes in as an extra, so IssueOrderResult has to be Parcelable or
         * Serializable; FREE_TRIAL is true only for PromotionType.FreeTrialOffer and false for any
         * other promotion.
         */
        fun getCallingIntent(context: Context, orderResult: IssueOrderResult, promotionType: PromotionType): Intent =
            Intent(context, ThankYouActivity::class.java)
                .putExtra(EXTRA_ORDER_RESULT, orderResult)
                .putExtra(EXTRA_FREE_TRIAL, promotionType == PromotionType.FreeTrialOffer)
    }
}

@Composable
internal fun ThankYouScreen(viewModel: ThankYouViewModel) = Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(stringResource(R.string.thank_you_title), style = AppTheme.typography.title)
    Text(stringResource(R.string.thank_you_message, viewModel.order.magName), style = AppTheme.typography.body)
    // The open-issue button appears only when the view model allows it; the back-to-shop button
    // always shows.
    if (viewModel.canOpenIssue) {
        Button(onClick = viewModel::onOpenIssue) { Text(stringResource(R.string.thank_you_open_issue)) }
    }
    TextButton(onClick = viewModel::onBackToShop) { Text(stringResource(R.string.thank_you_back_to_shop)) }
}
