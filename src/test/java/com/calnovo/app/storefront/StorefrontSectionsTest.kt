package com.calnovo.app.storefront

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.storefront.domain.model.ArticlesSection
import com.calnovo.app.storefront.domain.model.BannerSection
import com.calnovo.app.storefront.domain.model.CategoriesSection
import com.calnovo.app.storefront.domain.model.toSection
import com.calnovo.app.storefront.presentation.view.components.StorefrontArticlesSection
import com.calnovo.app.storefront.presentation.view.components.StorefrontBannersSection
import com.calnovo.app.storefront.presentation.view.components.StorefrontCategoriesSection
import com.calnovo.app.storefront.presentation.view.components.StorefrontIssuesSection
import com.calnovo.services.StubBackend
import com.calnovo.services.service.NewsstandsServiceImpl
import com.calnovo.styles.Theme
import issues.IssuesSection
import kotlinx.coroutines.runBlocking
import model.Article
import model.Category
import model.Issue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storefrontmodel.Banner
import storefrontmodel.CategoryBanner
import testing.composeRules

/** The storefront's sections from the stand-in, as the Shop tab draws them and reports taps (SF-2 … SF-5, SF-7). */
@RunWith(RobolectricTestRunner::class)
class StorefrontSectionsTest {

    @get:Rule(order = 0)
    val backend = StubBackend()

    private val compose = createComposeRule()

    @get:Rule(order = 1)
    val rules = composeRules(compose)

    private fun sections() =
        runBlocking { NewsstandsServiceImpl(backend.adapter, StubBackend.PROJECT_ID).getStorefront(1) }.map { it.toSection() }

    @Test
    fun `a banner tap reports the banner, whose kind says what it opens`() {
        val banners = sections()[0] as BannerSection
        val taps = mutableListOf<Banner>()
        compose.setContent { Theme { StorefrontBannersSection(banners, WindowSize.Compact) { taps += it } } }

        compose.onNodeWithContentDescription("Banner: Science month").performClick()

        assertEquals(listOf(CategoryBanner::class), taps.map { it::class })
        assertEquals("10", taps.single().targetKey)
    }

    @Test
    fun `each section shows its items and reports the tapped one with its position`() {
        val sections = sections()
        val categories = sections[1] as CategoriesSection
        val issues = sections[2] as IssuesSection
        val articles = sections[3] as ArticlesSection
        val taps = mutableListOf<String>()

        compose.setContent {
            Theme {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    StorefrontArticlesSection(articles, emptySet(), { article: Article, position -> taps += "article ${article.id} $position" }, { taps += "save ${it.id}" }, { taps += "all articles" })
                    StorefrontCategoriesSection(categories) { category: Category, position -> taps += "category ${category.id} $position" }
                    StorefrontIssuesSection(issues, WindowSize.Compact, { issue: Issue, position, _: View -> taps += "issue ${issue.issueId} $position" }, { taps += "all issues" })
                }
            }
        }

        compose.onNodeWithText("Free reads").assertExists()
        compose.onNodeWithText("Why the Moon drifts away").performClick()
        compose.onNodeWithText("Technology").performScrollTo().performClick()
        compose.onNodeWithText("New issues").assertExists()
        compose.onAllNodesWithText("See all")[1].performScrollTo().performClick()

        assertEquals(listOf("article 5001 0", "category 11 1", "all issues"), taps)
    }
}
