/*
 * Fetches a publication's details, maps them to an issue detail view to read its default
 * subscription, and opens the subscription page for that product as a reactivation. It is a
 * suspend call, so it runs inside a coroutine.
 */
package com.calnovo.app.library.domain

import aycrinteractor.AycrStartReadingInteractor
import aycrnavigation.AycrSubscriptionPageNavigator
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import javax.inject.Inject

class LibraryRenewSubscriptionInteractor @Inject constructor(
    private val newsstandInteractor: NewsstandInteractor,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val issueMapper: IssueMapper,
) {

    /**
     * The checkout of the issue expired with the subscription it came from: opens the subscription
     * page to take the publication's subscription again.
     */
    suspend fun renewSubscription(publicationId: Int, issueId: Int) {
        val (issue, publication) = newsstandInteractor.getIssueAndPublicationDetails(publicationId, null)
        // checkNotNull throws an IllegalStateException with this message when the mapper returns
        // null or the view has no default subscription, so nothing is opened in that case.
        val subscription = checkNotNull(issueMapper.mapToIssueDetailView(issue, publication)?.defaultSubscription) {
            "Publication $publicationId sells no subscription"
        }
        // The product id is widened to Long for the navigator.
        aycrSubscriptionPageNavigator.navigateToAycrSubscriptionPage(subscription.productId.toLong(), isReactivatingSubscription = true)
    }
}
