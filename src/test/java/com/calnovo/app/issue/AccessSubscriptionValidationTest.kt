package com.calnovo.app.issue

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.model.response.BundleStatus
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The access-bundle check behind the storefront's product page (SF-8), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccessSubscriptionValidationTest {

    @get:Rule
    val backend = StubBackend()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.provideDatabase(context)
    private val users = UserRepositoryImpl(database)
    private val validation by lazy {
        val configuration = ConfigurationModule().provideConfiguration(context)
        val userManager = ConfigurationModule().provideUserManager(
            context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE), configuration, users
        )
        AccessSubscriptionValidationInteractor(
            EntitlementServiceImpl(backend.adapter, StubBackend.PROJECT_ID), NewsstandsServiceImpl(backend.adapter, StubBackend.PROJECT_ID),
            FulfillmentServiceImpl(backend.adapter), userManager,
        )
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun `a signed-in user's bundles are read from the server, and nobody signed out gets any`() = runBlocking {
        assertNull(validation.getBundleStatuses())

        backend.signIn()
        users.saveState(User(StubBackend.READER))
        assertEquals(listOf(BundleStatus.ACTIVE), validation.getBundleStatuses())

        backend.signIn("guest@example.com", "browsing")
        users.saveState(User(8))
        assertEquals(emptyList<BundleStatus>(), validation.getBundleStatuses())
    }
}
