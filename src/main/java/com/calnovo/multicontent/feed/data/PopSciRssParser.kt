/*
 * Downloads the Popular Science RSS feed, turns each item into an Article, and groups the articles
 * into feed categories. parse calls parseFeed, which fetches on the IO dispatcher and saves each
 * good download to savedFeed.xml. When the fetch fails or the body is empty, it falls back to that
 * saved copy. Articles come back newest first. parse puts them all under Latest and then buckets
 * them by PopSciCategory in enum order, so items whose category text matches no constant appear
 * only under Latest.
 */
package com.calnovo.multicontent.feed.data

import app.feeds.ArticleParser
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import environment.EnvironmentRepository
import feed.FeedCategory
import storage.FileStorage
import extensions.filterNotNullKeys
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import timber.log.Timber
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import news.Article

/**
 * Popular Science RSS Parser implementation
 * Handles the Popular Science feed format and categorization
 */
@Singleton
class PopSciRssParser @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val dispatchers: CoroutineDispatchers,
    private val fileUtils: FileStorage,
    private val environment: EnvironmentRepository,
) : ArticleParser {
    /**
     * Locale.ENGLISH makes day and month names parse the same on any device locale. Each read gives
     * a new formatter, since one SimpleDateFormat must not serve parses that run at once.
     */
    private val dateFormat
        get() = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)

    /**
     * Maps PopSci categories to standardized categories from the enum
     */
    override suspend fun parse(): List<FeedCategory> {
        // parseFeed returns the articles sorted newest first, and every list built below keeps
        // that order.
        val articles = parseFeed()

        // The "Latest" category should contain all articles, preserving original order
        val latestCategory = FeedCategory("Latest", articles)

        // Create a map to store articles for each category
        val categoriesMap = mutableMapOf<PopSciCategory?, MutableList<Article>>()

        // Add articles to their respective specific content categories
        articles.forEach { article ->
            val category = PopSciCategory.fromName(article.category)
            // Unknown or empty category text maps to the null key here.
            categoriesMap.getOrPut(category) { mutableListOf() }.add(article)
        }

        // Drop unknown categories, sort the rest and format them, filtering out empty ones
        val contentCategories = categoriesMap.filterNotNullKeys()
            .toSortedMap(CategoryComparator())
            .asSequence()
            .map { (category, categoryArticles) ->
                FeedCategory(category.toNameString(), categoryArticles)
            }
            .filter { it.articles.isNotEmpty() }
            .toList()

        // Return Latest first, followed by all content categories
        return listOf(latestCategory) + contentCategories
    }

    /**
     * Runs on the IO dispatcher because execute() blocks the thread until the response arrives.
     */
    suspend fun parseFeed(): List<Article> =
        withContext(dispatchers.io) {
            // The try yields the live document. Any exception inside it, including the two thrown
            // below, switches to the saved copy instead.
            val rssData: org.jsoup.nodes.Document = try {
                val request = Request.Builder()
                    .url(environment.resolve(POPSCI_RSS_URL))
                    .build()

                okHttpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        // A missing body becomes an empty string, so it takes the same path as an
                        // empty feed.
                        val feed = response.body?.string().orEmpty()
                        if (feed.isNotEmpty()) {
                            Jsoup.parse(feed, "", Parser.xmlParser())
                                .also {
                                    // Writes the serialized Jsoup document rather than the raw
                                    // response, so the fallback reads back what Jsoup produced.
                                    fileUtils.write(it.toString(), "savedFeed.xml")
                                }
                        } else {
                            throw IllegalStateException("Empty feed")
                        }
                    } else {
                        throw IllegalStateException("Failed to fetch feed")
                    }
                }
            } catch (e: Exception) {
                Timber.d("Error parsing feed", e.message)
                // Parses the saved copy as UTF-8 XML. An exception thrown here is not caught and
                // propagates out of parseFeed.
                val savedFeed = fileUtils.read("savedFeed.xml")
                Jsoup.parse(savedFeed, "UTF-8", "", Parser.xmlParser())
            }

            // Each RSS item element becomes one Article, and a document with no items yields an
            // empty list.
            val items = rssData.select("item")
            val parsedArticles = mutableListOf<Article>()

            for (item in items) {
                // text() already decodes entities once, and unescapeEntities decodes again, so a
                // doubly escaped "&amp;amp;" ends up as "&".
                val title = Parser.unescapeEntities(item.selectFirst("title")?.text().orEmpty(), false)
                val url = item.selectFirst("link")?.text().orEmpty()
                // The description holds escaped HTML. Its text is unescaped and parsed as markup,
                // and only the first p element's text is kept. With no p element, the description
                // is empty.
                val descriptionRaw =
                    Jsoup
                        .parse(
                            item
                                .selectFirst("description")
                                ?.text()
                                .orEmpty()
                                .let { Parser.unescapeEntities(it, false) },
                            "",
                            Parser.xmlParser(),
                        ).selectFirst("p")
                        ?.text()
                        .orEmpty()
                val description = Parser.unescapeEntities(descriptionRaw, false)

                // Jsoup's attr returns an empty string when the url attribute is absent, so
                // imageUrl is never null.
                val imageUrl = item.selectFirst("enclosure")?.attr("url").orEmpty()

                val authorRaw: String? = item.selectFirst("author")?.text()

                // A missing author tag gives the fixed byline "Popular Science". An empty tag
                // still gets the prefix, giving "By " with nothing after it.
                val author =
                    when (authorRaw) {
                        null -> "Popular Science"
                        else -> "By ${Parser.unescapeEntities(authorRaw, false)}"
                    }

                // Yields null for a missing or unparseable date
                val datePublished =
                    dateFormat.parse(
                        Parser.unescapeEntities(
                            item
                                .select("pubDate")
                                .firstOrNull()
                                ?.text()
                                .orEmpty(),
                            false,
                        ),
                        ParsePosition(0),
                    )
                // This is raw category text that parse later matches against PopSciCategory names.
                // It is empty when the tag is missing.
                val category = item.selectFirst("category")?.text().orEmpty()

                // Starting from Article.empty() means any field not set here keeps that default. A
                // null date is stored as 0, so undated articles sort after every dated one.
                parsedArticles.add(
                    Article.empty().copy(
                        title = title,
                        author = author,
                        description = description,
                        imageUrl = imageUrl,
                        url = url,
                        category = category,
                        publishedAt = datePublished?.time ?: 0,
                    ),
                )
            }

            // sortedWith is stable, so articles with equal timestamps, including all undated ones
            // at 0, keep their feed order.
            parsedArticles.sortedWith(DateDescComparator())
        }

    private companion object {
        private const val POPSCI_RSS_URL = "https://www.popsci.com/feeds/calnovo/"
    }
}
