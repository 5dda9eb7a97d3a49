/*
 * Renders the body of a subscription-choice dialog from a MultisubscriptionDialogState and sends
 * every user action to the caller through the lambdas it receives. A centered column shows a
 * title, a divider, one button per subscription option, an optional footer and an optional legal
 * disclaimer with links. A close button is placed over the top-right corner of that column. The
 * composable keeps no state of its own, so what it shows changes only when the caller passes a new
 * state.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.base.presentation.components.HyperlinkLink
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogState
import com.calnovo.styles.AppTheme
import billing.SubscriptionModel
import resources.StringResources
import signup.SignUpStrings

@Composable
fun MultisubscriptionDialogContent(
    state: MultisubscriptionDialogState,
    onClickSubscription: (SubscriptionModel) -> Unit,
    onClickTerms: () -> Unit,
    onClickPolicy: () -> Unit,
    onClickClose: () -> Unit
) {
    // Box stacks its children in order, so the IconButton declared after the Column is drawn on
    // top of it rather than below it.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringResources.subscribe_options_title),
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            Divider()
            Column(
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each option gets its own button, and all buttons share the single
                // state.subscriptionState. A click passes that button's own model to
                // onClickSubscription. An empty list renders no buttons, and spacedBy adds no
                // extra space for it.
                state.subscriptionOptions.forEach {
                    MultisubscriptionDialogSubscriptionButton(
                        subscriptionModel = it,
                        subscriptionState = state.subscriptionState
                    ) { onClickSubscription(it) }
                }

                // The footer appears only when a resource id is set. The autorenewal disclaimer
                // text is passed to it as the format argument, so the footer resource must take
                // one string placeholder.
                if (state.footerTextRes != null) {
                    Text(
                        text = stringResource(
                            state.footerTextRes,
                            stringResource(StringResources.autorenewal_disclaimer)
                        ),
                        modifier = Modifier.padding(top = 4.dp),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Justify,
                        style = AppTheme.typography.caption
                    )
                }

                // When both flags are false, this whole block is skipped and nothing is shown
                // below the options.
                if (state.hasTermsConditions || state.hasPrivacyPolicy) {
                    // The disclaimer mentions only the legal documents that are available
                    val disclaimerText = if (state.hasTermsConditions && state.hasPrivacyPolicy) {
                        // With both documents available, the template receives two arguments in a
                        // fixed order: the terms label first, then the privacy label.
                        stringResource(
                            id = StringResources.autorenewal_disclaimer_tc_and_pp,
                            stringResource(id = SignUpStrings.sign_up_terms_of_service),
                            stringResource(id = SignUpStrings.sign_up_privacy_policy)
                        )
                    } else if (state.hasTermsConditions) {
                        // Only terms are available, so the one-argument terms template is used.
                        stringResource(
                            id = StringResources.autorenewal_disclaimer_tc_only,
                            stringResource(id = SignUpStrings.sign_up_terms_of_service)
                        )
                    } else {
                        // This branch is reached only when hasPrivacyPolicy is true and
                        // hasTermsConditions is false, because the enclosing if rules out both
                        // being false.
                        stringResource(
                            id = StringResources.autorenewal_disclaimer_pp_only,
                            stringResource(id = SignUpStrings.sign_up_privacy_policy)
                        )
                    }

                    // The link labels come from the same string resources as the words inserted
                    // into the disclaimer above, so each label's text matches those words exactly.
                    val links = listOf(
                        HyperlinkLink(
                            label = stringResource(id = SignUpStrings.sign_up_terms_of_service),
                            onClick = onClickTerms
                        ),
                        HyperlinkLink(
                            label = stringResource(id = SignUpStrings.sign_up_privacy_policy),
                            onClick = onClickPolicy
                        )
                    )

                    HyperLinkText(
                        text = disclaimerText,
                        links = links,
                        modifier = Modifier.padding(top = 4.dp),
                        style = AppTheme.typography.caption
                    )
                }
            }
        }
        // align(TopEnd) uses the Box scope to pin the button to the top-right corner, and the
        // padding then moves it in by 14dp from the top and 4dp from the end.
        IconButton(
            onClick = onClickClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 4.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
fun MultisubscriptionDialogContentPreview() {
    AppTheme {
        // Only subscriptionOptions is given here, so every other field of the state keeps its
        // default value. Because the list is empty, the preview shows no subscription buttons.
        val state = MultisubscriptionDialogState(
            subscriptionOptions = emptyList()
        )
        MultisubscriptionDialogContent(
            state = state,
            onClickSubscription = { },
            onClickTerms = {},
            onClickPolicy = {},
            onClickClose = {},
        )
    }
}
