/*
 * Builds YoutubeRepository the way the component does, from a Retrofit instance pointed at the
 * StubBackend rule's server and a configuration that supplies the playlist id, and then reads
 * playlist pages. One test follows the next-page token from the first page to the last. The other
 * overrides the playlist id and expects an HTTP 404.
 */
package com.calnovo.multicontent.data.repository

import com.calnovo.multicontent.data.datasource.YoutubeDataSource
import com.calnovo.services.StubBackend
import configuration.AppConfiguration
import configuration.ConfigurationRepository
import environment.EnvironmentRepository
import kotlinx.coroutines.runBlocking
import multicontent.MultiContentDataModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.time.Instant

/**
 * The app's playlist from the stand-in's YouTube-like endpoint, built as the component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeRepositoryTest {

    @get:Rule
    val backend = StubBackend()

    private fun repository(configuration: ConfigurationRepository = AppConfiguration(backend.context.resources)) =
        YoutubeRepository(
            YoutubeDataSource(MultiContentDataModule().provideYoutubeRetrofitInstance(EnvironmentRepository()), configuration),
        )

    @Test
    fun aPlaylistPageAndTheNextByItsToken() = runBlocking {
        // A null token asks for the first page; the token returned with it asks for the next one,
        // and the last page returns a null token.
        val (first, token) = repository().loadPlaylistItems(null)
        val (second, last) = repository().loadPlaylistItems(token)

        assertEquals(5, first.size)
        val video = first[0]
        assertEquals("vA1b2C3d4E5", video.id)
        assertEquals("Inside the ice telescope", video.title)
        assertEquals(Instant.parse("2025-05-02T14:00:00Z").toEpochMilli(), video.date.time)
        // Thumbnail URLs point back at the rule's local server.
        assertTrue(video.thumbnailUrl.startsWith("http://127.0.0.1:${backend.server.port()}/covers/"))
        assertEquals(listOf("vZ6a7B8c9D0", "vE1f2G3h4I5"), second.map { it.id })
        assertNull(last)
    }

    @Test
    fun anUnknownPlaylistIsRefused() {
        // Delegates everything to the real configuration except the playlist id.
        val unknown = object : ConfigurationRepository by AppConfiguration(backend.context.resources) {
            override fun getYoutubePlaylistId() = "PLunknown"
        }

        // The HttpException escapes runBlocking, and runCatching holds it for the check below.
        val error = runCatching { runBlocking { repository(unknown).loadPlaylistItems(null) } }.exceptionOrNull()

        assertEquals(404, (error as HttpException).code())
    }
}
