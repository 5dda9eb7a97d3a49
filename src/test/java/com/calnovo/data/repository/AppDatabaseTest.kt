/*
 * Exercises the repositories through their DAO interfaces against the database file, reopening it
 * between writing and reading, so the assertions only pass for data that was actually stored.
 * Categories come from a MockWebServer through a real Retrofit ApiService. Newsstand content comes
 * from reflection proxies implementing LibraryContentRepository: one throws on any call, and one
 * answers only getNewsstands. Every instance opened is tracked so that reopen and tearDown can
 * close it, and the server is shut down after each test.
 */
package com.calnovo.data.repository

import androidx.test.core.app.ApplicationProvider
import app.data.dao.CollectionDao
import app.data.dao.ListingDao
import app.data.dao.PurchaseDao
import app.data.dao.StateDao
import app.data.dao.SummaryDao
import com.calnovo.data.db.AppDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.Category
import model.HiddenIssue
import model.IssueSummary
import model.NewsstandIssueCount
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import com.calnovo.services.model.response.NewsstandDto
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import repository.LibraryContentRepository

/**
 * Each DAO writes through one database instance and reads through a new one over the same file.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Every database instance this test has opened; entries are never removed, so tearDown closes
     * all of them, including those that reopen already closed.
     */
    private val opened = mutableListOf<AppDatabase>()

    private fun database() = AppDatabase.provideDatabase(ApplicationProvider.getApplicationContext()).also { opened += it }

    /**
     * Closes every instance opened so far before opening a new one, so later reads can only see
     * what reached the file.
     */
    private fun reopen(): AppDatabase {
        opened.forEach(AppDatabase::close)
        return database()
    }

    @After
    fun tearDown() {
        opened.forEach(AppDatabase::close)
        server.shutdown()
    }

    private val server = MockWebServer()

    /**
     * A real Retrofit client with Gson, built on the server's base URL, so the JSON bodies
     * enqueued below are parsed as the app parses them.
     */
    private val categories: ApiService = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

    /** Never asked: the stored newsstand needs nothing from the server. */
    private val noContent = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(LibraryContentRepository::class.java),
    ) { _, method, _ -> error("${method.name} is not expected") } as LibraryContentRepository

    /**
     * The first [count] values of [flow], with [change] made once the first has arrived.
     */
    private suspend fun <T> emissions(flow: Flow<T>, count: Int, change: suspend () -> Unit): List<T> = coroutineScope {
        // Completes on the first value, so change runs only after the collector has subscribed and
        // seen the current state; without it the change could come first and the first value would
        // already be the changed one.
        val started = CompletableDeferred<Unit>()
        val values = async { flow.onEach { started.complete(Unit) }.take(count).toList() }
        started.await()
        change()
        // Bounds the wait at five seconds, so a flow that never emits the remaining values fails
        // the test instead of hanging it.
        withTimeout(5_000) { values.await() }
    }

    /**
     * Returns the repository as a PurchaseDao; with noContent, any server lookup fails.
     */
    private fun newsstands(db: AppDatabase): PurchaseDao = NewsstandsRepositoryImpl(db, noContent)

    @Test
    fun `library entries survive a new database instance`() = runBlocking {
        val dao: CollectionDao = LibraryIssueRepositoryImpl(database())
        // Only the first insert's result is checked; it reports true.
        assertTrue(dao.insertEntry(HiddenIssue(issueId = 10, publicationId = 1, isFavorite = true)))
        dao.insertEntry(HiddenIssue(issueId = 11, publicationId = 1, isPending = true))
        dao.insertEntry(HiddenIssue(issueId = 12, publicationId = 2))

        val again: CollectionDao = LibraryIssueRepositoryImpl(reopen())

        // Entry 10 is the favourite and 11 is pending; getEntries leaves out the pending one,
        // giving 10 and 12.
        assertEquals(listOf(10, 11, 12), again.getAllEntries().map { it.issueId })
        assertEquals(listOf(10), again.getFavorites().map { it.issueId })
        assertEquals(listOf(11), again.getPendingEntries().map { it.issueId })
        assertEquals(listOf(10, 12), again.getEntries().map { it.issueId })
        val entry = again.findEntry(11, 1)
        // The row found for issue 11 in publication 1 is also the one findId returns for these
        // arguments.
        assertEquals(entry.id, again.findId(11, 7, 1))
        assertEquals(1, again.countByFlag(10, 1, true))
        assertEquals(1, again.countMatching(11, 1, false, true))
        // Removing by the found row's id returns true; issue 11 is then gone, while 10 and 12 keep
        // the store from being empty.
        assertTrue(again.removeByIds(listOf(entry.id)))
        assertFalse(again.hasEntry(11, 1))
        assertFalse(again.isEmpty())
    }

    @Test
    fun `issue summaries list the stored collection after a new instance`() = runBlocking {
        LibraryIssueRepositoryImpl(database()).insertEntry(HiddenIssue(issueId = 3, publicationId = 9))

        val summaries: SummaryDao = LibraryIssueRepositoryImpl(reopen())

        assertEquals(listOf(IssueSummary(3, 9)), summaries.getSummaries())
    }

    @Test
    fun `refreshed categories survive a new instance and can be deleted`() = runBlocking {
        // Two categories from one canned response, the second with no image.
        server.enqueue(MockResponse().setBody("""[{"id":1,"name":"News","image":"news.png"},{"id":2,"name":"Travel"}]"""))
        CategoryRepositoryImpl(database(), categories).refreshCategories(4)
        // The newsstand id 4 goes into the request path.
        assertEquals("/api/newsstands/4/categories", server.takeRequest().path)

        val dao: ListingDao = CategoryRepositoryImpl(reopen(), categories)
        assertEquals(listOf("News", "Travel"), dao.getAllItems().map { it.name })
        dao.deleteItem(2)

        // After deleting id 2, the first value of the observed flow holds only News, with its
        // image.
        assertEquals(listOf(Category(1, "News", "news.png")), dao.observeItems().first())
    }

    @Test
    fun `a failed category refresh keeps the stored categories`() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"id":1,"name":"News"}]"""))
        val repository = CategoryRepositoryImpl(database(), categories)
        repository.refreshCategories(4)
        server.enqueue(MockResponse().setResponseCode(503))

        // The refresh against the 503 throws and leaves the category stored earlier in place.
        assertTrue(runCatching { repository.refreshCategories(4) }.isFailure)
        assertEquals(listOf(Category(1, "News")), repository.getCategories())
    }

    @Test
    fun `the newsstand survives a new instance and its id is not the row count`() = runBlocking {
        newsstands(database()).save(NewsstandIssueCount(42, "uk", "GB"))

        val dao = NewsstandsRepositoryImpl(reopen(), noContent)

        assertEquals(NewsstandIssueCount(42, "uk", "GB"), dao.findByKey("uk"))
        assertEquals("GB", dao.getFirst()?.countryCode)
        // One row is stored, so the id 42 cannot be mistaken for the row count of 1.
        assertEquals(42, dao.getNewsstandId())
        assertEquals(1, dao.getCount())
        assertFalse(dao.isEmpty())
    }

    @Test
    fun `with none stored the server's first newsstand is fetched and kept`() = runBlocking {
        // Answers only getNewsstands, with France listed before the United States; any other
        // method fails the check.
        val offered = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LibraryContentRepository::class.java)) { _, method, _ ->
            check(method.name == "getNewsstands")
            listOf(NewsstandDto(3, "France", "FR", "fr_FR"), NewsstandDto(1, "United States", "US", "en_US"))
        } as LibraryContentRepository

        // With nothing stored, the first offered newsstand, id 3, is returned and saved.
        assertEquals(3, NewsstandsRepositoryImpl(database(), offered).getNewsstandId())
        // Reading it back through a reopened database with noContent shows that the row came from
        // the file, since any server lookup would throw.
        assertEquals(NewsstandIssueCount(3, "fr", "FR"), NewsstandsRepositoryImpl(reopen(), noContent).getFirst())
    }

    @Test
    fun `saving a newsstand replaces the one before and is observed`() = runBlocking {
        val dao = NewsstandsRepositoryImpl(database(), noContent)
        dao.save(NewsstandIssueCount(1, "us", "US"))

        // The observer sees newsstand 1, then 2 after the save; afterwards only 2 is stored, so a
        // save replaces the earlier row instead of adding one.
        val seen = emissions(dao.observeAll(), 2) { dao.save(NewsstandIssueCount(2, "de", "DE")) }

        assertEquals(listOf(1, 2), seen.map { it.id })
        assertEquals(listOf(2), dao.getAll().map { it.id })
    }

    @Test
    fun `the signed-in user survives a new instance until cleared`() = runBlocking {
        UserRepositoryImpl(database()).saveState(User(7))

        val dao: StateDao = UserRepositoryImpl(reopen())
        assertEquals(User(7), dao.getState())

        // Clearing makes the observed state go from User(7) to null.
        assertEquals(listOf(User(7), null), emissions(dao.observeState(), 2) { dao.clearState() })
        assertNull(dao.getState())
    }

    /**
     * findEntry on an empty store throws NoSuchElementException instead of returning null.
     */
    @Test(expected = NoSuchElementException::class)
    fun `finding a missing library entry fails`() = runBlocking<Unit> {
        LibraryIssueRepositoryImpl(database()).findEntry(1, 1)
    }

    @Test
    fun `removing no ids removes nothing`() = runBlocking {
        val dao = LibraryIssueRepositoryImpl(database())
        dao.insertEntry(HiddenIssue(issueId = 1, publicationId = 1))

        // An empty id list and an id that matches no row both report false and leave entry 1
        // stored.
        assertFalse(dao.removeByIds(emptyList()))
        assertFalse(dao.removeByIds(listOf(99)))
        assertTrue(dao.hasEntry(1, 1))
    }
}
