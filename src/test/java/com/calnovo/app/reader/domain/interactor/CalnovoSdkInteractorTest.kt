package com.calnovo.app.reader.domain.interactor

import app.reader.sdk.CalnovoSdkRepository
import app.shortcut.LastReadIssueShortcuts
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.ReaderTestApplication
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.readerApplication
import com.calnovo.sdk.setNetwork
import com.calnovo.sdk.startReader
import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.model.response.EntitlementDto
import configuration.ConfigurationRepository
import environment.EnvironmentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import launcher.LauncherShortcutsInteractor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.EntitlementRepository
import resources.ResourcesRepository
import user.UserManagerRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class CalnovoSdkInteractorTest {

    private val server = MockWebServer()
    private val loans = mutableListOf<EntitlementDto>()
    private val lastRead = mutableListOf<Pair<Int, Int>>()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    @Test
    fun `a borrowed issue is downloaded and opened only while its loan lasts`() = runBlocking {
        startReader(server)
        val interactor = interactor()
        val now = System.currentTimeMillis()

        assertTrue(runCatching { interactor.downloadIssue(7, checkout = true) }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)
        loans += EntitlementDto(3, 7, "checkout", now - 1000)
        assertTrue(runCatching { interactor.openReader(3, 7, checkout = true) }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)
        assertEquals(0, server.requestCount)
        assertTrue(lastRead.isEmpty())

        loans[0] = EntitlementDto(3, 7, "checkout", now + 60_000)
        server.enqueue(MockResponse().setBody("""{"issueId":7,"publicationId":3,"name":"Spring","publicationName":"Weekly"}"""))
        interactor.openReader(3, 7, checkout = true)
        assertEquals("/reader/issues/7", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(listOf(3 to 7), lastRead)
    }

    @Test
    fun `without a connection a borrowed issue's loan can't be checked, so none of its pages opens`() = runBlocking {
        startReader(server)
        loans += EntitlementDto(3, 7, "checkout", System.currentTimeMillis() + 60_000)
        setNetwork(null)

        assertTrue(runCatching { interactor().openPreview(7, 1, checkout = true) }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)
        assertEquals(0, server.requestCount)
    }

    private fun interactor() = CalnovoSdkInteractor(
        CalnovoSdkRepository(),
        object : EntitlementRepository {
            override suspend fun getEntitlements(userId: Long) = loans.filter { userId == 42L }
            override suspend fun getBundleStatuses(userId: Long) = emptyList<BundleStatus>()
            override suspend fun renewCheckout(userId: Long, issueId: Int) = Unit
            override suspend fun returnCheckout(userId: Long, issueId: Int) = Unit
        },
        answering<UserManagerRepository>("getUserId" to 42L),
        ConnectivityRepository(readerApplication()),
        LauncherShortcutsInteractor(object : LastReadIssueShortcuts {
            override fun setLastReadIssue(publicationId: Int, issueId: Int) {
                lastRead += publicationId to issueId
            }
            override fun clearLastReadIssue() = Unit
        }),
        answering<ConfigurationRepository>(),
        answering<ResourcesRepository>()
    )

    /** An implementation that answers only the given methods. */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            byName[method.name] ?: error("Not answered: ${method.name}")
        } as T
    }
}
