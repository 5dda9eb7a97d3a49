package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import billing.SubscriptionModel
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.styles.AppTheme

/** One subscription option: its name and price; an option the user already owns cannot be bought. */
@Composable
internal fun MultisubscriptionDialogSubscriptionButton(
    subscriptionModel: SubscriptionModel,
    subscriptionState: SubscriptionState,
    onClick: () -> Unit,
) {
    val price = subscriptionModel.issuePrice
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = subscriptionState != SubscriptionState.Owned,
    ) {
        Text(
            text = "${subscriptionModel.product.name.orEmpty()} · ${formatPrice(price.displayCurrencyCode ?: price.currencyCode.orEmpty(), price.price)}",
            style = AppTheme.typography.body,
        )
    }
}
