/*
 * Builds ValidationInteractor with the access, classic, time and default validators over four
 * faked repositories, and asks for the state of issue 1201 in publication 102 for a given
 * SubscriptionType. Each Account fixes what the fakes are given: the sign-in flag, bundle
 * statuses, entitlement grants and library issues. Empty defaults let a test state only what it
 * varies. End times are one day before or after the current time, so outcomes don't depend on when
 * the test runs. SubscriptionBannerValidationInteractor is checked separately, for publication
 * 102.
 */
package com.calnovo.app.issue

import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionBannerValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState.NotOwned
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState.Owned
import com.calnovo.app.issue.entitlements.validation.subscription.TimeSubscriptionValidationInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.payments.domain.model.SubscriptionType.ISSUE
import com.calnovo.payments.domain.model.SubscriptionType.SUBSCRIPTION
import com.calnovo.payments.domain.model.SubscriptionType.UNKNOWN
import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.model.response.BundleStatus.ACTIVE
import com.calnovo.services.model.response.BundleStatus.EXPIRED
import com.calnovo.services.model.response.EntitlementDto
import com.calnovo.services.model.response.LibraryIssueDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.EntitlementRepository
import repository.LibraryContentRepository
import servicerepository.FulfillmentRepository
import testing.fake
import user.UserManagerRepository

/** What the purchase screens count as owned: by subscription kind, by the library's issues, and by the access bundle. */
class EntitlementRulesTest {

    /**
     * Read once per test instance. The one-day margin around it keeps comparisons clear of the
     * milliseconds the test itself takes.
     */
    private val now = System.currentTimeMillis()

    /**
     * Each fake is built with pairs of a method name and a value: here the sign-in flag, user id
     * 8, the grants, the bundle statuses and the library issues.
     */
    private class Account(signedIn: Boolean, bundles: List<BundleStatus>, grants: List<EntitlementDto>, library: List<LibraryIssueDto>) {
        val user = fake<UserManagerRepository>(mutableListOf(), "isUserLogged" to signedIn, "getUserId" to 8L)
        val fulfillment = fake<FulfillmentRepository>(mutableListOf(), "getEntitlements" to grants)
        val entitlements = fake<EntitlementRepository>(mutableListOf(), "getBundleStatuses" to bundles)
        val catalog = fake<LibraryContentRepository>(mutableListOf(), "getLibrary" to library)
    }

    private fun account(
        signedIn: Boolean = true,
        bundles: List<BundleStatus> = emptyList(),
        grants: List<EntitlementDto> = emptyList(),
        library: List<LibraryIssueDto> = emptyList(),
    ) = Account(signedIn, bundles, grants, library)

    /**
     * runBlocking runs the suspending getSubscriptionState to completion, always for publication
     * 102 and issue 1201.
     */
    private fun Account.state(type: SubscriptionType) = runBlocking {
        ValidationInteractor(
            user, catalog, AccessSubscriptionValidationInteractor(entitlements, catalog, fulfillment, user),
            ClassicSubscriptionValidationInteractor(fulfillment, user), TimeSubscriptionValidationInteractor(fulfillment, user),
            AccessIssueValidationInteractor(), ClassicIssueValidationInteractor(), DefaultSubscriptionValidationInteractor(),
        ).getSubscriptionState(type, 102, 1201)
    }

    /**
     * The default publicationId of 102 matches the queried publication; passing 101 builds a grant
     * for another publication. An expires of null means no end.
     */
    private fun subscription(publicationId: Int = 102, expires: Long?) = EntitlementDto(publicationId, null, "subscription", expires)

    /**
     * Issue 1201 of publication 102. readable is passed as allowXml and the loan end as
     * checkoutExpires, where null means no loan end.
     */
    private fun issue(readable: Boolean, loanEnds: Long?) =
        LibraryIssueDto(1201, 102, "Rutas 12", "Rutas", "", archived = false, checkoutExpires = loanEnds, allowXml = readable)

    @Test
    fun `a subscription is owned with no end or until its end, for its publication and a signed-in user only`() {
        assertEquals(Owned, account(grants = listOf(subscription(expires = null))).state(SUBSCRIPTION))
        assertEquals(Owned, account(grants = listOf(subscription(expires = now + DAY))).state(SUBSCRIPTION))
        // Expired a day ago, so NotOwned even though the grant exists.
        assertEquals(NotOwned, account(grants = listOf(subscription(expires = now - DAY))).state(SUBSCRIPTION))
        assertEquals(NotOwned, account(grants = listOf(subscription(101, expires = null))).state(SUBSCRIPTION))
        // Signed out, even a grant without an end plus an ACTIVE bundle give NotOwned.
        assertEquals(NotOwned, account(signedIn = false, bundles = listOf(ACTIVE), grants = listOf(subscription(expires = null))).state(SUBSCRIPTION))
    }

    @Test
    fun `an issue is owned when bought, while its loan runs or under its publication's subscription, and anything while the access bundle is active`() {
        assertEquals(Owned, account(library = listOf(issue(readable = true, loanEnds = null))).state(ISSUE))
        assertEquals(Owned, account(library = listOf(issue(readable = true, loanEnds = now + DAY))).state(ISSUE))
        assertEquals(NotOwned, account(library = listOf(issue(readable = true, loanEnds = now - DAY))).state(ISSUE))
        assertEquals(NotOwned, account(library = listOf(issue(readable = false, loanEnds = null))).state(ISSUE))
        assertEquals(Owned, account(grants = listOf(subscription(expires = now + DAY))).state(ISSUE))
        // UNKNOWN does not count a subscription grant, but the next check shows that one ACTIVE
        // bundle among others makes it Owned.
        assertEquals(NotOwned, account(grants = listOf(subscription(expires = null))).state(UNKNOWN))
        assertEquals(Owned, account(bundles = listOf(EXPIRED, ACTIVE)).state(UNKNOWN))
        // An expired bundle alone owns nothing.
        assertEquals(NotOwned, account(bundles = listOf(EXPIRED)).state(ISSUE))
    }

    @Test
    fun `a subscription banner has nothing to sell to a subscriber or a bundle holder, and everything to anyone signed out`() {
        fun Account.subscribed() = runBlocking { SubscriptionBannerValidationInteractor(fulfillment, entitlements, user).isSubscribed(102) }
        assertEquals(true, account(grants = listOf(subscription(expires = now + DAY))).subscribed())
        assertEquals(true, account(bundles = listOf(ACTIVE)).subscribed())
        // A grant for publication 101 plus an expired bundle do not subscribe publication 102.
        assertEquals(false, account(grants = listOf(subscription(101, expires = null)), bundles = listOf(EXPIRED)).subscribed())
        assertEquals(false, account(signedIn = false, bundles = listOf(ACTIVE)).subscribed())
    }

    private companion object {
        /**
         * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 86_400_000L
    }
}
