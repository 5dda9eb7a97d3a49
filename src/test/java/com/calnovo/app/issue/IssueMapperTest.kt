/*
 * Maps issue and publication details, fetched through NewsstandsServiceImpl, into the issue page
 * model with IssueMapperImpl. The mapper is wired by hand from ConfigurationModule, a real
 * AppDatabase and the StubBackend rule. The detail helper first saves the newsstand with country
 * US in the repository that the mapper and CountryCurrencyInteractor also receive. It then fetches
 * the publication and issue and maps them. The database is closed after each test.
 */
package com.calnovo.app.issue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.app.issue.entitlements.mapper.mapToSubscriptionType
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.StubBackend
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The issue page's model built from the stand-in's issue and publication details. */
@RunWith(RobolectricTestRunner::class)
class IssueMapperTest {

    @get:Rule
    val backend = StubBackend()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.provideDatabase(context)
    private val configuration = ConfigurationModule().provideConfiguration(context)
    /**
     * Lazy, so backend.adapter is first read inside a test, after JUnit has applied the rule;
     * field initialisers run before that.
     */
    private val service by lazy { NewsstandsServiceImpl(backend.adapter, StubBackend.PROJECT_ID) }
    private val newsstands by lazy { NewsstandsRepositoryImpl(database, service) }
    private val mapper by lazy {
        val userManager = ConfigurationModule().provideUserManager(
            context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE), configuration, UserRepositoryImpl(database)
        )
        IssueMapperImpl(PriceMapper(), configuration, SubscriptionMapper(PriceMapper()), newsstands, CountryCurrencyInteractor(newsstands, userManager))
    }

    private fun detail(newsstand: Int, issue: Int, publication: Int) = runBlocking {
        newsstands.save(NewsstandIssueCount(newsstand, "ns$newsstand", "US"))
        val publicationDetails = service.getPublicationDetails(newsstand, publication)
        // The !! fails the test if the mapper returns null for these details.
        publicationDetails to mapper.mapToIssueDetailView(service.getIssueDetails(newsstand, issue, null), publicationDetails)!!
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun `an issue's page holds its price here, its publication and the publication's offers`() {
        // Newsstand 1, issue 1002, publication 100.
        val (publication, issue) = detail(1, 1002, 100)

        assertEquals("April 2025", issue.name)
        assertEquals(4.99, issue.price!!.price, 0.0)
        assertEquals("Space and physics, explained.", issue.issueDescription)
        assertEquals(listOf("Orbit Monthly", "United States", "English", "Monthly", "Calnovo Press"),
            listOf(issue.publicationName, issue.country, issue.language, issue.frequency, issue.publisher))
        // Issues 1002 and 1001 are listed as recent in this order. 1003 appears only among the
        // specials, yet it is the latest issue id.
        assertEquals(listOf(1002, 1001), issue.recentIssueList.map { it.issueId })
        assertEquals(listOf(1003), issue.specialIssueList.map { it.issueId })
        assertEquals(1003, issue.latestIssueId)
        assertEquals(listOf(10), issue.categories.map { it.id })

        val subscription = issue.defaultSubscription!!
        assertEquals(9100, subscription.productId)
        assertEquals(SubscriptionTimePeriod.Month, subscription.timePeriod)
        assertEquals("USD", subscription.issuePrice.displayCurrencyCode)
        assertEquals(1, issue.numIssues)
        assertEquals(SubscriptionType.SUBSCRIPTION, publication.mapToSubscriptionType())
        // allowFreeTrial is read from mapping the default subscription back to a DTO.
        assertTrue(mapper.mapToSubscriptionDto(subscription)!!.allowFreeTrial)
    }

    @Test
    fun `without a price in the configured country the issue has no price and counts no issues`() {
        // Newsstand 2 with issue 1201 of publication 102. Here the configured country has no
        // price, yet the default subscription still carries EUR.
        val (_, issue) = detail(2, 1201, 102)

        assertNull(issue.price)
        assertEquals(0, issue.numIssues)
        assertEquals("EUR", issue.defaultSubscription!!.issuePrice.displayCurrencyCode)
    }
}
