package com.calnovo.app.purchases

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.app.purchases.restore.di.RestorePurchasesViewModule
import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivityMembersInjector
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenter
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesPresenterContract
import com.calnovo.app.purchases.restore.presentation.RestorePurchasesView
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor
import com.calnovo.payments.repository.GiapPaymentsRepository
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.CommerceServiceImpl
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import purchasesnavigation.PurchasesNavigator
import testing.fake

/** The purchase screens opened through their Hilt bases; Play holds no purchases here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseScreensApplication::class)
class PurchaseScreensTest {

    private val backend = StubBackend()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app = ApplicationProvider.getApplicationContext<PurchaseScreensApplication>()

    @Test
    fun restoringWithNoStorePurchasesRestoresNothingAndSaysSo() {
        val store = GoogleInAppPurchaseInteractor(
            CountryCurrencyInteractor(fake(), fake()), fake(), GiapPaymentsRepository(backend.adapter), fake(),
            CommerceServiceImpl(backend.adapter, PROJECT_ID, 1),
        )
        app.restorePresenter = { view ->
            RestorePurchasesPresenter(view, RestorePurchasesInteractor(store), PurchasesNavigator(app, app.dispatcher), CoroutineDispatchers())
        }
        Robolectric.buildActivity(RestorePurchaseActivity::class.java).setup()

        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText("There are no purchases to restore.").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theGiapMigrationInfoScreenOpensAndCloses() {
        val screen = Robolectric.buildActivity(GiapMigrationInfoActivity::class.java).setup().get()

        compose.onNodeWithText("Purchases now go through Google Play").assertExists()
        compose.onNodeWithText("Close").performClick()
        assertTrue(screen.isFinishing)
    }
}

private const val TIMEOUT = 20_000L

/** An application whose activity component injects the purchase screens as the app's component does, with a test's parts. */
class PurchaseScreensApplication : Application(), GeneratedComponentManager<Any> {
    val dispatcher = NavigationDispatcher()
    var restorePresenter: (RestorePurchasesView) -> RestorePurchasesPresenterContract = { error("no restore wiring") }

    override fun generatedComponent(): Any = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = Retained()
        }
    }

    private inner class Retained : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle() = lifecycle

        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this

            override fun build(): ActivityComponent = Screens()
        }
    }

    private inner class Screens : ActivityComponent, GeneratedComponent, PurchasesActivityComponent {
        override fun injectGiapMigrationInfoActivity(giapMigrationInfoActivity: GiapMigrationInfoActivity) =
            BaseActivityMembersInjector.injectNavigationDispatcher(giapMigrationInfoActivity, dispatcher)

        override fun injectRestorePurchaseActivity(restorePurchaseActivity: RestorePurchaseActivity) {
            BaseActivityMembersInjector.injectNavigationDispatcher(restorePurchaseActivity, dispatcher)
            RestorePurchaseActivityMembersInjector.injectPresenter(
                restorePurchaseActivity, restorePresenter(RestorePurchasesViewModule.provideView(restorePurchaseActivity)),
            )
        }

        override fun injectThankYouActivity(thankYouActivity: ThankYouActivity) = error("not opened here")
    }
}
