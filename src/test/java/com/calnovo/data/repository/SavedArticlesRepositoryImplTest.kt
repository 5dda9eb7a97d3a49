/*
 * Drives SavedArticlesRepositoryImpl against a MockWebServer through the app's own Retrofit
 * adapter, with a saved user token, and checks both the requests it sends and what its store holds
 * afterwards. The server URL reaches the adapter through a system property that is set in setUp
 * and cleared in tearDown. In these tests a save or removal is sent to the server and followed by
 * a request for the saved-article events, and a full sync pages through the saved list 100 at a
 * time. Further tests cover the order in which events apply, a save racing a sync, and a refused
 * save being rolled back.
 */
package com.calnovo.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.dao.UserPrefsDao
import com.calnovo.data.db.AppDatabase
import com.calnovo.services.savedarticles.services.SavedArticlesService
import environment.EnvironmentRepository
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.data.remote.AuthRetrofit
import network.AppRetrofitAdapter
import okhttp3.OkHttpClient
import logging.AppLogger
import device.DeviceRepository
import com.calnovo.token.domain.TokenInteractor
import com.calnovo.token.domain.model.ApiToken
import com.calnovo.token.data.remote.AuthInterceptors
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SavedArticlesRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var database: AppDatabase
    private lateinit var repository: SavedArticlesRepositoryImpl
    /**
     * The server id of the saved record in every response; the DELETE below is expected to use it,
     * not the article id.
     */
    private val record = UUID.randomUUID().toString()

    @Before
    fun setUp() {
        // Started before its URL is read, so the property holds the real port.
        server.start()
        // EnvironmentRepository reads the server from this property, which points the adapter
        // built below at the mock server.
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = AppDatabase.provideDatabase(context)
        repository = SavedArticlesRepositoryImpl(
            database,
            SavedArticlesService(adapter(), PROJECT),
            context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE),
        )
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
        server.shutdown()
    }

    /**
     * One saved-article JSON object: id is the server's record id, and articleId is the value that
     * observeKeys and getKeys return.
     */
    private fun article(id: String, articleId: String) = """{"id":"$id","articleId":"$articleId","title":"Title $articleId",
        "publicationName":"P","issueName":"I","thumbnailUrl":"","readingTime":3,"aspectRatio":1.5,"createdAt":0}"""

    /** The app's API client; built as the component builds it. */
    private fun adapter(): AppRetrofitAdapter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val httpClient = OkHttpClient()
        val logger = AppLogger { }
        val device = DeviceRepository(context, context.getSharedPreferences("device", Context.MODE_PRIVATE))
        val tokens = TokenInteractor(TokenRepositoryImpl(context, AuthRetrofit(httpClient, logger), device))
        // Stores a V3User token, so the authorisation interceptors have one to add to each
        // request.
        tokens.saveToken(ApiToken.create("user-token", null, 3600, ApiToken.Type.V3User))
        return AppRetrofitAdapter(httpClient, AuthInterceptors(tokens), logger, EnvironmentRepository())
    }

    /**
     * One page of results; limit is always 100, and the full-sync test shows that a totalResults
     * beyond the page makes the repository ask for the next offset.
     */
    private fun page(items: List<String>, offset: Int, total: Int) =
        MockResponse().setBody("""{"data":[${items.joinToString()}],"metadata":{"offset":$offset,"limit":100,"totalResults":$total}}""")

    private fun event(action: String, id: String, articleId: String) =
        """{"action":"$action","article":${article(id, articleId)},"date":0}"""

    @Test
    fun `saving and unsaving an article go through the server and the store`() = runBlocking<Unit> {
        // The save response, then the events page the repository fetches after it.
        server.enqueue(MockResponse().setResponseCode(201).setBody(article(record, "a1")))
        server.enqueue(page(listOf(event("UserArticleCreated", record, "a1")), 0, 1))
        val edition = UUID.randomUUID()

        repository.saveArticle(USER, "a1", edition)

        val save = server.takeRequest()
        assertEquals("POST /api/users/9/saved-articles?project=5", "${save.method} ${save.path}")
        // The POST body carries both the article id and the edition UUID.
        assertTrue(save.body.readUtf8().let { it.contains("\"articleId\":\"a1\"") && it.contains(edition.toString()) })
        // The first events fetch starts at offset 0; the one after the removal asks for events
        // after a point instead.
        assertEquals("/api/users/9/saved-articles/events?project=5&limit=100&offset=0", server.takeRequest().path)
        assertEquals(setOf("a1"), repository.observeKeys().first())
        assertEquals(listOf("Title a1"), repository.observeAll().first().map { it.title })

        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(page(listOf(event("UserArticleRemoved", record, "a1")), 0, 1))
        repository.removeArticle(USER, "a1")

        val remove = server.takeRequest()
        assertEquals("DELETE /api/users/9/saved-articles/$record?project=5", "${remove.method} ${remove.path}")
        assertTrue(server.takeRequest().path!!.contains("events?project=5&after="))
        assertFalse(repository.isSaved("a1"))
        // Waits up to five seconds for the observed keys to become empty instead of taking the
        // first value.
        withTimeout(5_000) { repository.observeKeys().first { it.isEmpty() } }
    }

    @Test
    fun `a full sync pages through the server's list and replaces the store`() = runBlocking {
        val store: UserPrefsDao = repository
        // Saves one article first, consuming the save and events responses, so the full sync has
        // something to replace.
        server.enqueue(MockResponse().setResponseCode(201).setBody(article(record, "old")))
        server.enqueue(page(listOf(event("UserArticleCreated", record, "old")), 0, 1))
        store.saveArticle(USER, "old", UUID.randomUUID())
        val second = UUID.randomUUID().toString()
        // A totalResults of 101 with a limit of 100 makes the repository ask for a second page at
        // offset 100.
        server.enqueue(page(listOf(article(record, "a1"), article(second, "a2")), 0, 101))
        server.enqueue(page(listOf(article(UUID.randomUUID().toString(), "a3")), 100, 101))
        // Discards the save and events requests, so the next takeRequest returns the sync's first
        // page.
        repeat(2) { server.takeRequest() }

        // The full sync replaces the store: old is gone, and the three listed articles remain in
        // order.
        store.sync(USER, true)

        assertEquals("/api/users/9/saved-articles?project=5&limit=100&offset=0", server.takeRequest().path)
        assertEquals("/api/users/9/saved-articles?project=5&limit=100&offset=100", server.takeRequest().path)
        assertEquals(listOf("a1", "a2", "a3"), store.getKeys())
    }

    @Test
    fun `a full sync while a save brings in its events lets both finish`() = runBlocking<Unit> {
        // Answers each request by its method and path, since the requests from the two coroutines
        // can arrive in any order: a POST gets the save response, events pages come with a
        // one-second body delay, and anything else gets the one-article list.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "POST" -> MockResponse().setResponseCode(201).setBody(article(record, "a1"))
                request.path!!.contains("/events") ->
                    page(listOf(event("UserArticleCreated", record, "a1")), 0, 1).setBodyDelay(1, TimeUnit.SECONDS)
                else -> page(listOf(article(record, "a1")), 0, 1)
            }
        }
        val save = launch(Dispatchers.IO) { repository.saveArticle(USER, "a1", UUID.randomUUID()) }
        // Returns once the save's POST arrives, so the sync is launched while the save is still
        // waiting on its delayed events page.
        server.takeRequest() // the save holds the lock
        val sync = launch(Dispatchers.IO) { repository.sync(USER, true) }

        // Both jobs must finish within ten seconds; a sync blocked behind the save, or the
        // reverse, would time out here.
        withTimeout(10_000) { joinAll(save, sync) }
        assertEquals(listOf("a1"), repository.getKeys())
    }

    @Test
    fun `changes from the server apply in order and other actions are skipped`() = runBlocking {
        server.enqueue(page(listOf(article(record, "a1")), 0, 1))
        // The first sync receives a page of articles and stores a1; the second receives the page
        // of events below.
        repository.sync(USER, false)
        // In order: a1 removed, an update for a9 that is skipped, then a2 created, which leaves
        // only a2.
        server.enqueue(
            page(listOf(event("UserArticleRemoved", record, "a1"), event("UserArticleUpdated", "x", "a9"),
                event("UserArticleCreated", UUID.randomUUID().toString(), "a2")), 0, 3),
        )

        repository.sync(USER, false)

        assertEquals(listOf("a2"), repository.getKeys())
    }

    @Test
    fun `a save the server refuses is shown, then undone and rethrown`() = runBlocking {
        val seen = mutableListOf<Set<String>>()
        val started = CompletableDeferred<Unit>()
        // Collects every key set; started completes on the first one, the empty set, so the save
        // runs only after the watcher is subscribed.
        val watcher = launch { repository.observeKeys().onEach { started.complete(Unit) }.collect { seen += it } }
        started.await()
        // Only a 500 is queued, so the save's POST is refused.
        server.enqueue(MockResponse().setResponseCode(500))

        try {
            repository.saveArticle(USER, "a1", UUID.randomUUID())
            fail("the refused save should throw")
        } catch (expected: HttpException) {
            assertEquals(500, expected.code())
        }

        // Waits for three key sets: empty, a1 shown before the server answered, and empty again
        // after the rollback.
        withTimeout(5_000) { while (seen.size < 3) delay(10) }
        watcher.cancel()
        assertEquals(emptySet<String>(), repository.observeKeys().first())
        assertEquals(listOf(emptySet(), setOf("a1"), emptySet<String>()), seen)
        // Only the POST reached the server, so a refused save fetches no events.
        assertEquals(1, server.requestCount)
    }

    /**
     * Project 5 and user 9 appear in every expected request path.
     */
    private companion object {
        const val PROJECT = 5
        const val USER = 9L
    }
}
