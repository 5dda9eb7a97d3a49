package com.calnovo.app.reader.domain.interactor

import app.flags.ResourceStringProvider
import app.reader.sdk.CalnovoSdkRepository
import app.shortcut.LastReadIssueShortcutsImpl
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.EntitlementServiceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import launcher.LauncherShortcutsInteractor
import modules.ConfigurationModule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import user.UserManagerRepository

@RunWith(RobolectricTestRunner::class)
class CalnovoSdkInteractorLoanTest {

    @get:Rule
    val backend = StubBackend()

    @Test
    fun `a borrowed issue given back has no loan left on the server`() = runBlocking {
        backend.signIn("borrower@example.com", "lending")
        val borrower = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserManagerRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserId") 9L else error("Not answered: ${method.name}")
        } as UserManagerRepository
        val interactor = CalnovoSdkInteractor(
            CalnovoSdkRepository(), EntitlementServiceImpl(backend.adapter, PROJECT_ID), borrower, ConnectivityRepository(backend.context),
            LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(backend.context)),
            ConfigurationModule().provideConfiguration(backend.context), ResourceStringProvider(backend.context.resources),
        )

        interactor.checkout(102, 1201, checkout = true)
        interactor.checkout(102, 1201, checkout = false)

        assertTrue(runCatching { interactor.checkout(102, 1201, checkout = true) }.exceptionOrNull() is CalnovoErrorType.CheckoutExpiredException)
        assertTrue(runCatching { interactor.unCheckoutIssue(1201) }.exceptionOrNull() is HttpException)
    }
}
