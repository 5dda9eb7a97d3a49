/*
 * Runs PopSciRssParser against a MockWebServer whose URL reaches EnvironmentRepository through a
 * system property. parse fetches the feed and groups it into a Latest category, which holds every
 * item newest first, followed by content categories in a fixed order; parseFeed returns only the
 * items. The tests check the grouping, that concurrent parses read dates the same way as a single
 * parse, and that a failed fetch falls back to the last good feed.
 */
package com.calnovo.multicontent.feed.data

import androidx.test.core.app.ApplicationProvider
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import environment.EnvironmentRepository
import files.FileUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopSciRssParserTest {

    private val server = MockWebServer()
    private lateinit var parser: PopSciRssParser

    @Before
    fun setUp() {
        server.start()
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server.url("/").toString())
        parser = PopSciRssParser(
            OkHttpClient(),
            CoroutineDispatchers(),
            FileUtils(ApplicationProvider.getApplicationContext()),
            EnvironmentRepository(),
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
        server.shutdown()
    }

    /**
     * One RSS item whose description is escaped HTML and whose category element is left out when
     * category is null.
     */
    private fun item(title: String, category: String?, date: String) = """
        <item><title>$title</title><link>https://example.org/$title</link>
        <description>&lt;p&gt;About $title&lt;/p&gt;</description>
        ${category?.let { "<category>$it</category>" } ?: ""}<pubDate>$date</pubDate></item>"""

    /**
     * Items in mixed date order, with an unparseable date, a Cooking category and an item with no
     * category; the tabs leave Cooking out, while Latest keeps every item.
     */
    private val feed = """<?xml version="1.0"?><rss><channel>
        ${item("gear", "Gear", "Mon, 01 Jan 2024 10:00:00 GMT")}
        ${item("science-old", "Science", "Mon, 01 Jan 2024 09:00:00 GMT")}
        ${item("other", "Cooking", "Wed, 03 Jan 2024 10:00:00 GMT")}
        ${item("science-new", "Science", "Tue, 02 Jan 2024 10:00:00 GMT")}
        ${item("tech", "Technology", "Not a date")}
        ${item("none", null, "Thu, 04 Jan 2024 10:00:00 GMT")}
        </channel></rss>"""

    @Test
    fun `the feed from the configured server gives Latest then the content categories in order`() = runBlocking {
        server.enqueue(MockResponse().setBody(feed))

        val categories = parser.parse()

        assertEquals("/feeds/calnovo/", server.takeRequest().path)
        assertEquals(listOf("Latest", "Science", "Technology", "Gear"), categories.map { it.name })
        // Latest orders by date, newest first, and the item whose date cannot be parsed comes
        // last.
        assertEquals(
            listOf("none", "other", "science-new", "gear", "science-old", "tech"),
            categories[0].articles.map { it.title },
        )
        assertEquals(listOf("science-new", "science-old"), categories[1].articles.map { it.title })
        val first = categories[1].articles[0]
        // The description's HTML is reduced to plain text, and the author comes from the parser,
        // since the feed items carry none.
        assertEquals("About science-new", first.description)
        assertEquals("https://example.org/science-new", first.url)
        assertEquals("Popular Science", first.author)
    }

    @Test
    fun `feeds parsed at the same time read the same dates as one parsed alone`() = runBlocking {
        // 500 items spread over 18 days and 10 hours give many different dates to parse.
        val many = (1..500).joinToString("") { item("a$it", "Science", "Mon, ${10 + it % 18} Jan 2024 1${it % 10}:00:00 GMT") }
        repeat(5) { server.enqueue(MockResponse().setBody("<rss><channel>$many</channel></rss>")) }
        // One parse alone, using the first queued response, gives the reference dates.
        val alone = parser.parseFeed().map { it.publishedAt }

        // Four parses at once use the four remaining queued responses.
        val together = (1..4).map { async { parser.parseFeed() } }.awaitAll()

        assertEquals(List(4) { alone }, together.map { articles -> articles.map { it.publishedAt } })
    }

    @Test
    fun `a failed fetch falls back to the last good copy`() = runBlocking {
        server.enqueue(MockResponse().setBody(feed))
        parser.parse()
        server.enqueue(MockResponse().setResponseCode(500))

        // After the 500, parse returns the earlier feed, still with six items and four tabs.
        val categories = parser.parse()

        assertEquals(6, categories[0].articles.size)
        assertEquals(listOf("Latest", "Science", "Technology", "Gear"), categories.map { it.name })
    }
}
