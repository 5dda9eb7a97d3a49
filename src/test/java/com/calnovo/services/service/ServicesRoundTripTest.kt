/*
 * Calls each backend service once against the StubBackend rule, through the adapter it exposes,
 * and checks ids, names, prices and HTTP status codes drawn from the backend's data. Each test
 * builds the service it needs from backend.adapter, adding PROJECT_ID or DIRECTORY_ID where the
 * constructor takes them, and runs its body inside runBlocking. Tests that act for READER call
 * backend.signIn() first. httpCode turns a refused call into its status, so refusals are asserted
 * as plain numbers. JUnit makes a new instance, and so a new StubBackend, for each test method.
 */
package com.calnovo.services.service

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.multicontent.feed.data.PopSciRssParser
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.DIRECTORY_ID
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.model.request.EmailNotificationRequestDto
import com.calnovo.services.model.request.EmailNotificationsRequestDto
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.savedarticles.response.SavedArticleEventDto.Action
import com.calnovo.services.savedarticles.services.SavedArticlesService
import com.calnovo.services.version.VersionApi
import com.calnovo.services.version.VersionServiceImpl
import environment.EnvironmentRepository
import files.FileUtils
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.ApiService
import retrofit2.HttpException
import storefrontmodel.CampaignBanner
import storefrontmodel.CategoryBanner
import storefrontmodel.ProductBanner
import storefrontmodel.toBanner

/** One round trip per service against the backend stand-in, through the app's signed client. */
@RunWith(RobolectricTestRunner::class)
class ServicesRoundTripTest {

    /**
     * The get: target puts the annotation on the generated getter, which is where JUnit 4 looks
     * for a rule declared as a Kotlin property.
     */
    @get:Rule
    val backend = StubBackend()

    /**
     * Lazy, so backend.adapter is first read inside a test body, after the rule has applied; a
     * plain initializer would read it when JUnit constructs the instance, before that.
     */
    private val newsstands by lazy { NewsstandsServiceImpl(backend.adapter, PROJECT_ID) }

    /**
     * Runs the suspending block to completion on the test's thread and returns the status of the
     * HttpException it throws. If the block returns normally or throws anything else, assertThrows
     * fails the test; a wrong password in a login, for example, gives 401.
     */
    private fun httpCode(block: suspend () -> Unit) =
        assertThrows(HttpException::class.java) { runBlocking { block() } }.code()

    @Test
    fun `the storefront has its banners, categories, newest issues and listed articles`() = runBlocking {
        // Keyed by section type, so getValue fails with NoSuchElementException when a section is
        // absent, and a repeated type would keep only its last section.
        val sections = newsstands.getStorefront(1).associateBy { it.type }

        // toBanner maps each banner DTO to one of the storefront model's banner classes; the next
        // assertion checks both the classes and their order.
        val banners = sections.getValue("banners").banners!!.map { it.toBanner() }
        assertEquals(listOf(CategoryBanner::class, CampaignBanner::class, ProductBanner::class), banners.map { it::class })
        // Index 1 is the CampaignBanner according to the order asserted above; its code is the
        // same one later passed to getIssueDetails.
        assertEquals("summer", banners[1].campaignCode)
        assertEquals(listOf("Science", "Technology", "Travel"), sections.getValue("categories").categories!!.map { it.title })
        // Issues keep the backend's order, not an id order: 1201 comes before 1003.
        assertEquals(listOf(1201, 1003, 1002, 1202, 1101, 1001), sections.getValue("issues").issues!!.map { it.issueId })
        assertEquals(listOf(5001, 5003, 5101), sections.getValue("articles").articles!!.map { it.id })
        // With 2 as the first argument the same list lacks 1101, matching the 404 for
        // getIssueDetails(2, 1101) further on; this line reads id where the one above reads
        // issueId.
        assertEquals(listOf(1201, 1003, 1002, 1202, 1001), newsstands.getStorefront(2).first { it.type == "issues" }.issues!!.map { it.id })
    }

    @Test
    fun `issue lists filter by category, language and campaign, sort, and page`() = runBlocking {
        // Category 10 sorted by name, page 1 of size 3: total counts every match (4), not just the
        // three returned.
        val byName = newsstands.getCategoryIssues(1, page = 1, pageSize = 3, categoryId = 10, orderBy = "name")
        assertEquals(4, byName.total)
        assertEquals(listOf("Circuit", "Orbit Monthly", "Orbit Monthly"), byName.issues.map { it.publicationName })
        // Page 2 with the same size holds the one match left over, since 4 matches less 3 on page
        // one leaves 1003.
        assertEquals(listOf(1003), newsstands.getCategoryIssues(1, 2, 3, categoryId = 10, orderBy = "name").issues.map { it.id })
        // The order string is passed through as written, and for it the backend returns 1101
        // first.
        val popular = newsstands.getCategoryIssues(1, 1, 10, categoryId = 10, orderBy = "rank,-relevance")
        assertEquals(listOf(1101, 1003, 1002, 1001), popular.issues.map { it.id })
        // No issue in category 10 has language es, so the result is empty with total 0 rather than
        // an error.
        assertEquals(0, newsstands.getCategoryIssues(1, 1, 10, language = "es", categoryId = 10, orderBy = "name").total)

        // The filters given positionally (summer, es and 12) together leave only 1201 and 1202.
        assertEquals(listOf(1201, 1202), newsstands.getIssues(1, 1, 10, "summer", "es", 12).issues.map { it.id })
        // The publication id goes as a string; with null and a last argument of 0 its issues come
        // highest id first.
        assertEquals(listOf(1003, 1002, 1001), newsstands.getPublicationIssues(1, "100", null, 1, 10, 0).issues.map { it.id })
        // With "0" and a last argument of 1 the order turns ascending and 1003 drops out, leaving
        // 1001 and 1002.
        assertEquals(listOf(1001, 1002), newsstands.getPublicationIssues(1, "100", "0", 1, 10, 1).issues.map { it.id })
    }

    @Test
    fun `search finds publications and articles by their text`() = runBlocking {
        // The lower-case query "circ" finds the publication named Circuit, so matching here
        // ignores case and needs only part of the name.
        assertEquals(listOf(1101), newsstands.searchPublications(1, 1, 100, "circ").issues.map { it.id })
        val stories = newsstands.searchStories(1, "moon", 1)
        assertEquals(listOf("Why the Moon drifts away"), stories.articles.map { it.title })
        // relatedIssue links the found article back to the issue it appeared in; the !! makes a
        // missing link fail the test.
        assertEquals(1001, stories.articles.single().relatedIssue!!.issueId)
    }

    @Test
    fun `an issue page has the publication, its prices and its table of contents`() = runBlocking {
        // Locale name and latest issue are compared as one pair, so a failure shows both values.
        val publication = newsstands.getPublicationDetails(2, 102)
        assertEquals("Español" to 1201, publication.locale.name to publication.latestIssue.id)
        // Exactly one subscription with exactly one price; single() throws if there are more or
        // none.
        assertEquals("EUR", publication.subscriptionDtos.single().prices.single().currency!!.code)
        // A delta of 0.0 demands exact equality of the two doubles.
        assertEquals(3.99, newsstands.getIssueDetails(2, 1201).priceDtos.single().price, 0.0)
        // The summer campaign code lowers the same issue's price from 3.99 to 1.99.
        assertEquals(1.99, newsstands.getIssueDetails(2, 1201, campaignCode = "summer").priceDtos.single().price, 0.0)
        assertEquals(404, httpCode { newsstands.getIssueDetails(2, 1101) })
        // The table of contents needs only the issue id; its stories come in page order, 4 then
        // 12.
        assertEquals(listOf(4, 12), newsstands.getIssueToc(1001).stories!!.map { it.page })
    }

    @Test
    fun `featured lists are ranked and recommendations follow the user's subscriptions`() = runBlocking {
        val featured = FeaturedArticlesServiceImpl(backend.adapter)
        // The trending list on page 1 with room for 40 holds three articles, ranked 5001, 5003,
        // 5201.
        assertEquals(listOf(5001, 5003, 5201), featured.getArticlesByListCode(1, "trending_articles", 1, 40).map { it.id })
        // Page 2 with a page size of 1 is the second item of that ranking: index 1 of [5001, 5003,
        // 5201] is 5003.
        assertEquals(listOf(5003), featured.getArticlesByListCode(1, "trending_articles", 2, 1).map { it.id })
        // Recommendations are asked for READER, so the backend must be signed in first.
        backend.signIn()

        val recommended = featured.getRecommendedArticles(1, READER, 1, 40)

        // Collapsed to a set, so neither the number nor the order of recommendations matters, only
        // that each comes from publication 100.
        assertEquals(setOf(100), recommended.map { it.relatedIssue!!.publicationId }.toSet())
    }

    @Test
    fun `latest news gives a publication's articles newest first`() = runBlocking {
        val news = LatestNewsServiceImpl(backend.adapter).getLatestNews(100, 1, 3)

        // Newest first makes these ids descend here; 5002 is not among the three returned.
        assertEquals(listOf(5004, 5003, 5001), news.map { it.id })
    }

    @Test
    fun `sign-in checks the password and keeps the user's notification choices`() = runBlocking {
        // Authentication needs both the project and the directory id from the backend rule.
        val service = AuthenticationServiceImpl(backend.adapter, PROJECT_ID, DIRECTORY_ID)
        // A wrong password is refused with 401 before any sign-in has happened.
        assertEquals(401, httpCode { service.login("reader@example.com", "wrong", "device", "Phone") })
        // signIn both returns the login response and leaves the backend signed in as READER for
        // the calls below.
        assertEquals(READER, backend.signIn().user.id)

        // Only one preference is sent; the assertions below check that the others keep their
        // values.
        service.updateEmailNotifications(READER, EmailNotificationsRequestDto(listOf(EmailNotificationRequestDto("emailNewIssuePublished", false))))

        val email = service.getNotificationsData(READER).preferences.notificationSettings.emailNotifications
        // emailPromotions stays true while emailNewIssuePublished turns false, so the update
        // changes only the preference named in the request.
        assertEquals(true to false, email.emailPromotions to email.emailNewIssuePublished)
        // Another user's id (8) is refused with 403 even while READER is signed in.
        assertEquals(403, httpCode { service.getNotificationsData(8) })
    }

    @Test
    fun `an order is refused until the store confirms the purchase, then grants the publication`() = runBlocking {
        // All three services below act for READER, so sign in first.
        backend.signIn()
        val commerce = CommerceServiceImpl(backend.adapter, PROJECT_ID, 1)
        val fulfillment = FulfillmentServiceImpl(backend.adapter)
        val entitlements = EntitlementServiceImpl(backend.adapter, PROJECT_ID)
        // token-1 is the purchase token that markPaid confirms further down; the same purchase
        // object is sent in both createOrder calls.
        val purchase = GooglePurchase("circuit.quarterly", "token-1", "0", "com.calnovo.app", "order-1")
        // Before any order READER holds no right to issue 1101, so adding it to the library is
        // refused with 403.
        assertEquals(403, httpCode { fulfillment.addToLibrary(READER, 1101) })
        // 402 while the store has not confirmed token-1.
        assertEquals(402, httpCode { commerce.createOrder(READER, 101, null, PurchaseMode.SUBSCRIPTION, purchase) })

        // Marks the purchase token as paid on the backend, so the identical createOrder call below
        // now succeeds.
        backend.server.markPaid("token-1")
        val order = commerce.createOrder(READER, 101, null, PurchaseMode.SUBSCRIPTION, purchase)

        // The verified order carries a total of 11.99.
        assertEquals(11.99, commerce.verifyOrder(READER, order.id).total, 0.0)
        // Publication 101 now follows 100, which READER already held before the order.
        assertEquals(listOf(100, 101), entitlements.getEntitlements(READER).map { it.publicationId })
        assertEquals(listOf(BundleStatus.ACTIVE), entitlements.getBundleStatuses(READER))
        // The issue refused above now goes into the library.
        assertEquals(1101, fulfillment.addToLibrary(READER, 1101).issueId)
    }

    @Test
    fun `the library keeps what is archived and removed`() = runBlocking {
        backend.signIn()
        val fulfillment = FulfillmentServiceImpl(backend.adapter)

        // Archiving takes a list of issue ids and a flag; removal takes one id.
        fulfillment.setArchived(READER, listOf(1001), archived = true)
        fulfillment.removeFromLibrary(READER, 1002)

        val library = fulfillment.getLibrary(READER)
        // 1002 is gone and 1001 stays with archived set, so each change is kept by the backend
        // across calls.
        assertEquals(listOf(1001 to true), library.map { it.issueId to it.archived })
        // Removing an issue that is no longer in the library gives 404, so removal is not
        // idempotent.
        assertEquals(404, httpCode { fulfillment.removeFromLibrary(READER, 1002) })
    }

    @Test
    fun `the version check accepts the minimum version and later ones only`() = runBlocking {
        // The version service is built on the Retrofit interface created from the adapter, not on
        // the adapter itself.
        val versions = VersionServiceImpl(backend.adapter.create(VersionApi::class.java))

        // 1.0.0 passes and 0.9.9 fails, so the minimum lies between them; 1.2 shows that a version
        // with two parts is compared as well.
        assertTrue(versions.isVersionValid("1.0.0"))
        assertTrue(versions.isVersionValid("1.2"))
        assertFalse(versions.isVersionValid("0.9.9"))
    }

    @Test
    fun `saved articles are listed and their changes are given since a date`() = runBlocking {
        backend.signIn()
        val service = SavedArticlesService(backend.adapter, PROJECT_ID)
        // Kept to delete the first save: deletion goes by this UUID, not by the article id.
        val edition = UUID.randomUUID()
        service.createSavedArticle(READER, "art-5002", edition)
        service.createSavedArticle(READER, "art-5101", UUID.randomUUID())
        // The cut-off for the event query; both saves happen before it.
        val afterSaving = Date()
        // Date has millisecond resolution, so the pause keeps the delete strictly after the
        // cut-off.
        Thread.sleep(5)

        service.deleteSavedArticle(READER, edition)

        // Only the second save is still listed once the first is deleted.
        assertEquals(listOf("art-5101"), service.getSavedArticles(READER, 100, 0).data!!.map { it.articleId })
        val changes = service.getSavedArticleEvents(READER, afterSaving, 100, 0).data!!
        // Only the removal lies after the cut-off; the two saves before it are not returned.
        assertEquals(listOf(Action.UserArticleRemoved to "art-5002"), changes.map { it.action to it.article.articleId })
        // Without a date every event counts: two saves and one removal make 3, though the page
        // holds only 2.
        assertEquals(3, service.getSavedArticleEvents(READER, null, 2, 0).metadata!!.totalResults)
    }

    @Test
    fun `the reference lists give the newsstand's categories and the languages`() = runBlocking {
        // ApiService is used straight from the adapter, with no service class around it.
        val api = backend.adapter.create(ApiService::class.java)

        // First argument 2 gives two categories, where storefront 1 showed three.
        assertEquals(listOf("Science", "Travel"), api.getCategories(2).map { it.name })
        assertEquals(listOf("en", "es"), api.getLanguages().map { it.code })
    }

    @Test
    fun `the news feed comes from the server's RSS document`() = runBlocking {
        // The parser gets its own plain OkHttpClient rather than backend.adapter, and the rule's
        // context for FileUtils.
        val parser = PopSciRssParser(
            OkHttpClient(),
            CoroutineDispatchers(),
            FileUtils(backend.context),
            EnvironmentRepository(),
        )

        val categories = parser.parse()

        // Category names come in the feed's order, Latest first.
        assertEquals(listOf("Latest", "Science", "Technology", "Environment", "DIY", "Gear"), categories.map { it.name })
        assertEquals("Solar panels on the night shift", categories[0].articles.first().title)
        // The DIY category holds exactly one article, and its author is checked by name.
        assertEquals("Popular Science", categories.first { it.name == "DIY" }.articles.single().author)
    }
}
