/*
 * Starts two purchase screens directly through the Program rule and checks their Compose content:
 * restore with nothing in the store, and the Google Play migration notice with its close button.
 */
package com.calnovo.app.purchases

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The purchase screens as the program starts them; Play holds no purchases here. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class PurchaseScreensTest {

    @get:Rule
    val program = Program()

    @Test
    fun restoringWithNoStorePurchasesRestoresNothingAndSaysSo() {
        program.start(RestorePurchaseActivity::class.java)
        // The message can appear only after the restore check finishes, so the test waits until at
        // least one node has that text; takeIf turns an empty result into null for waitFor.
        program.waitFor { program.compose.onAllNodesWithText("There are no purchases to restore.").fetchSemanticsNodes().isNotEmpty().takeIf { it } }
    }

    @Test
    fun theGiapMigrationInfoScreenOpensAndCloses() {
        val screen = program.start(GiapMigrationInfoActivity::class.java)
        program.compose.onNodeWithText("Purchases now go through Google Play").assertExists()
        program.compose.onNodeWithText("Close").performClick()
        // Pressing Close finishes the activity rather than starting another screen.
        assertTrue(screen.isFinishing)
    }
}
