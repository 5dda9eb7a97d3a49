package com.calnovo.app.library.presentation.components

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import com.calnovo.styles.Theme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules

@RunWith(RobolectricTestRunner::class)
class LibrarySyncingScreenTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    @Test
    fun `a spinner turns while the library syncs`() {
        compose.mainClock.autoAdvance = false
        compose.setContent { Theme { LibrarySyncingScreen() } }

        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
    }
}
