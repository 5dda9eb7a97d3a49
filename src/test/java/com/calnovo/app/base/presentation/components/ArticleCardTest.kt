/*
 * Tests for ArticleCard that run it under Robolectric inside the app Theme and check its semantics
 * nodes: the labels, the date or reading-time line, and the save control. Each test sets the
 * content once through the compose rule, which composeRules wraps as the test rule, and then
 * queries nodes by text or content description. The first test keeps the saved flag in Compose
 * state, so a click both counts and recomposes the card.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calnovo.styles.Theme
import model.ArticleSummary
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.composeRules
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ArticleCardTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    @Test
    fun showsTheArticleAndTogglesSaving() {
        var saveClicks = 0
        // This is snapshot state rather than a plain var, so flipping it in the callback
        // recomposes the card. Without that the label would stay "Save" and the "Saved" assertion
        // would fail.
        var isSaved by mutableStateOf(false)
        compose.setContent {
            Theme {
                ArticleCard(
                    title = "Comets up close",
                    excerpt = "What the probe saw",
                    publication = "Sky Monthly",
                    issue = "March 2025",
                    readingTime = 4,
                    type = ArticleCardType.SQUARE,
                    isSaved = isSaved,
                    onSaveArticleClick = { saveClicks++; isSaved = !isSaved },
                )
            }
        }

        compose.onNodeWithContentDescription("Article: Comets up close").assertExists()
        // The card shows the publication uppercased: "Sky Monthly" becomes "SKY MONTHLY".
        compose.onNodeWithText("SKY MONTHLY").assertExists()
        compose.onNodeWithText("What the probe saw").assertExists()
        compose.onNodeWithText("4 min").assertExists()
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Saved").assertExists()
        assertEquals(1, saveClicks)
    }

    @Test
    fun withoutReadingTimeTheDateShowsAbsoluteAfterAWeekElseRelative() {
        val now = System.currentTimeMillis()
        // Thirty days in milliseconds is 2,592,000,000, which is above Int.MAX_VALUE
        // (2,147,483,647). The leading 30L keeps the whole product in Long.
        val old = now - 30L * 24 * 60 * 60 * 1000
        compose.setContent {
            Theme {
                Column {
                    ArticleCard(title = "Old", publicationDate = old)
                    // Two hours is 7,200,000 ms, which fits in Int. This card is under a week old,
                    // so it should get the relative "2 hours ago" text.
                    ArticleCard(title = "New", publicationDate = now - 2 * 60 * 60 * 1000)
                }
            }
        }

        // The expected string uses the same pattern and the default locale, so the check does not
        // depend on the machine's language.
        compose.onNodeWithText(SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault()).format(old)).assertExists()
        compose.onNodeWithText("2 hours ago").assertExists()
    }

    @Test
    fun summaryCardsShowSavedAndCardsWithoutSaveStateNoSaveControl() {
        compose.setContent {
            Theme {
                Column {
                    // This is the summary overload with reading time 7. It passes no save state,
                    // yet the test expects it to render as "Saved".
                    ArticleCard(ArticleSummary(title = "Kept", excerpt = "For later", publication = "", issue = "", thumbnailUrl = "", readingTime = 7, aspectRatio = 1f), onClick = {})
                    ArticleCard(title = "Plain", readingTime = 3)
                }
            }
        }

        compose.onNodeWithText("7 min").assertExists()
        compose.onNodeWithText("Saved").assertExists()
        // Neither card offers "Save": the summary card reads "Saved", and the plain card, given no
        // save state, shows no save control at all.
        compose.onNodeWithText("Save").assertDoesNotExist()
    }
}
