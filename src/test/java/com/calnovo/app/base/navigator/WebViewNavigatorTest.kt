package com.calnovo.app.base.navigator

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.core.navigation.NavigationDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewNavigatorTest {

    private val dispatcher = NavigationDispatcher()

    private fun start(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent)
        .also { it.get().navigationDispatcher = dispatcher }
        .setup()
        .get()

    @Test
    fun aPageAskedForBeforeAScreenIsShownOpensOnceOneIs() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        WebViewNavigator(context, dispatcher).navigateToExternalUrl(R.string.external_url_title, R.string.external_url)

        val shown = start(WebViewActivity.getCallingIntent(context, "Home", "about:blank"))
        val next = shadowOf(shown).nextStartedActivity

        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals("Visit our website", next.getStringExtra(WebViewActivity.EXTRA_TITLE))
        assertEquals("https://calnovo.example/", next.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals(false, start(next).isFinishing)
    }
}
