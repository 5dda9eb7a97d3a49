/*
 * Runs CalnovoSdkInteractor for a signed-in borrower against the program's backend, with a proxy
 * user repository fixed at user 9 and real SDK, entitlement, connectivity, shortcut and
 * configuration parts. An ended loan or a missing connection must refuse with
 * CheckoutExpiredException, a lasting loan must download and set a launcher shortcut, and a
 * returned loan cannot be checked out or returned again.
 */
package com.calnovo.app.reader.domain.interactor

import android.net.ConnectivityManager
import androidx.core.content.pm.ShortcutManagerCompat
import app.flags.ResourceStringProvider
import app.reader.sdk.CalnovoSdkRepository
import app.shortcut.LastReadIssueShortcutsImpl
import com.calnovo.app.CalnovoApplication
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.downloaderCommand
import com.calnovo.sdk.runDownloads
import com.calnovo.sdk.setNetwork
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.EntitlementServiceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import launcher.LauncherShortcutsInteractor
import modules.ConfigurationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.HttpException
import testing.Program
import user.UserManagerRepository

/** The loans of the stand-in's borrower (user 9): 1101's has ended, 1201's lasts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class CalnovoSdkInteractorTest {

    @get:Rule
    val program = Program()

    private fun borrower(): CalnovoSdkInteractor {
        runBlocking { program.backend.signIn("borrower@example.com", "lending") }
        // Wi-Fi is set here; the first test later clears the network to show the offline refusal.
        program.setNetwork(ConnectivityManager.TYPE_WIFI)
        val app = program.application
        // Only getUserId and isUserLogged are answered; any other call throws through error, so an
        // unexpected use of the user repository shows up at once.
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserManagerRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserId") 9L else if (method.name == "isUserLogged") true else error("Not answered: ${method.name}")
        } as UserManagerRepository
        return CalnovoSdkInteractor(
            CalnovoSdkRepository(), EntitlementServiceImpl(program.backend.adapter, PROJECT_ID), user, ConnectivityRepository(app),
            LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(app)),
            ConfigurationModule().provideConfiguration(app), ResourceStringProvider(app.resources),
        )
    }

    /**
     * runCatching around runBlocking captures whatever the suspend block throws; success or any
     * other exception fails the assertion.
     */
    private fun expired(block: suspend () -> Unit) =
        assertTrue(runCatching { runBlocking { block() } }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)

    @Test
    fun aBorrowedIssueIsDownloadedAndOpenedOnlyWhileItsLoanLastsAndOnlyOnline() = runBlocking {
        val interactor = borrower()
        expired { interactor.downloadIssue(1101, checkout = true) }
        expired { interactor.openReader(101, 1101, checkout = true) }
        // No downloader command was queued, so both refusals happen before any download starts.
        assertNull(program.downloaderCommand())

        // Not on the device yet, so the reader downloads it first, as the borrower.
        interactor.openReader(102, 1201, checkout = true)
        // Downloads are run by hand, then the test waits until the SDK reports issue 1201 as
        // COMPLETED.
        program.runDownloads()
        program.waitFor { runBlocking { CalnovoSdkRepository().getIssueInformation(1201) }?.takeIf { it.downloadState == DownloadState.COMPLETED } }
        // Opening the issue leaves exactly one dynamic launcher shortcut, whose intent carries the
        // issue id as a query parameter.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(program.application).single()
        assertEquals("1201", shortcut.intent.data!!.getQueryParameter("issueId"))

        program.setNetwork(null)
        // Offline, even 1201, whose loan lasts, is refused with the same exception.
        expired { interactor.openPreview(1201, 1, checkout = true) }
    }

    @Test
    fun aBorrowedIssueGivenBackHasNoLoanLeftOnTheServer() = runBlocking {
        val interactor = borrower()
        interactor.checkout(102, 1201, checkout = true)
        interactor.checkout(102, 1201, checkout = false)

        // After the return, checking out again is refused as expired, and returning again fails
        // with an HTTP error from the server.
        expired { interactor.checkout(102, 1201, checkout = true) }
        assertTrue(runCatching { interactor.unCheckoutIssue(1201) }.exceptionOrNull() is HttpException)
    }
}
