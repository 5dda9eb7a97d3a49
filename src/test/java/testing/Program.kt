package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.services.StubBackend
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The program as Android starts it, for test classes annotated
 * `@Config(application = CalnovoApplication::class)` and `@LazyApplication(LazyApplication.LazyLoad.ON)`:
 * the backend stand-in runs and the program points at it before the application builds its component,
 * and each screen started here is injected by that component. Use as `@get:Rule val program = Program()`.
 */
class Program : TestRule {
    val backend = StubBackend()
    val compose = createEmptyComposeRule()
    val application: CalnovoApplication get() = ApplicationProvider.getApplicationContext()

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(backend).around(compose).apply(base, description)

    /** Starts [type] from [intent] as Android does; its Hilt base has the component inject it. */
    fun <A : Activity> start(type: Class<A>, intent: Intent = Intent(application, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main thread and the screens' clock while background work completes, until [what] gives a value. */
    fun <T : Any> waitFor(millis: Long = 20_000, what: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("Nothing came in $millis ms")
            compose.mainClock.advanceTimeBy(20)
            Thread.sleep(20)
        }
    }

    /** Waits until the started screens show [text]. */
    fun shows(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it } }

    /** Presses what shows [text] (the last of them), once it shows. */
    fun press(text: String) {
        shows(text)
        compose.onAllNodesWithText(text).onLast().performClick()
    }

    /** The next screen that the program started. */
    fun nextStarted(): Intent = waitFor { shadowOf(application).nextStartedActivity }
}

/** Presses the home screen's bottom-bar tab [id] as a user does and gives the fragment it shows, an [F]. */
inline fun <reified F : Fragment> HomeActivity.pressTab(id: Int): F {
    requireViewById<View>(id).performClick()
    return supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/** Whether the analytics stand-in logged a record that starts with [line] and holds each of [params]. */
fun recorded(line: String, vararg params: String) = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }
    .any { it.startsWith("Localytics: $line") && params.all(it::contains) }
