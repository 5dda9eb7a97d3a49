package com.calnovo.app.explore.presentation.viewmodel

import app.explore.analytics.ArticleAnalyticsTracker
import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.Article
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.explore.domain.mapToListCode
import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.model.LatestNewsTab
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import configuration.ConfigurationRepository
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.data.dao.PurchaseDao
import user.UserManagerRepository
import javax.inject.Inject

class ExploreViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val newsstandsRepository: PurchaseDao,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    private val exploreInteractor: ExploreInteractor,
    private val exploreAnalytics: ArticleAnalyticsTracker,
    private val consentInteractor: ConsentInteractor
) : ViewModel(), SnackbarViewModel, DefaultLifecycleObserver {

    /**
     * Defaults to the explore screen when the extra is absent.
     */
    val isLatestNews = savedStateHandle.get<Boolean>(EXTRA_IS_LATEST_NEWS) ?: false
    val singleTab = savedStateHandle.get<ExploreTab>(EXTRA_EXPLORE_TAB)
    val titleRes = if (isLatestNews) copy.R.string.tab_title_latest_news
        else copy.R.string.tab_title_explore

    /**
     * TABS
     */

    private var tabsScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Tabs are loaded on construction within tabsScope; reloadTabs replaces both.
     */
    var tabs by mutableStateOf(
        exploreInteractor.getTabs(tabsScope, isLatestNews, singleTab)
    )
        internal set
    var selectedTab by mutableIntStateOf(0)
        internal set
    val showTabs by derivedStateOf { tabs.size > 1 }

    fun reloadTabs() {
        // Cancel the old scope first so jobs started for the previous tabs stop; the new tabs get
        // a fresh scope.
        tabsScope.cancel()
        tabsScope = CoroutineScope(Dispatchers.Main + Job())
        tabs = exploreInteractor.getTabs(tabsScope, isLatestNews, singleTab)
        selectedTab = 0
    }

    fun onTabEmpty(listCode: String) {
        tabs = tabs.filter { it.listCode != listCode }
        // With no tabs left, lastIndex is -1, so the upper bound is raised to 0; otherwise
        // coerceIn would throw on an empty range.
        selectedTab = selectedTab.coerceIn(0, (tabs.lastIndex).coerceAtLeast(0))
    }

    fun onTabSelected(index: Int) {
        // Ignores reselection and out-of-range indexes, including -1 from selectTab when no tab
        // matches.
        if (selectedTab == index || index < 0 || index >= tabs.size) return
        val listCode = tabs.getOrNull(index)?.listCode
        listCode?.let {
            exploreAnalytics.trackPaginatorPosition(it)
        }
        selectedTab = index
    }

    fun selectTab(tabField: String) {
        val index = tabs.indexOfFirst {
            it.listCode == mapToListCode(tabField)
        }
        onTabSelected(index)
    }

    /**
     * ARTICLES
     */

    private var savedArticleIdsState = mutableStateOf<Set<String>?>(null)
    /**
     * Null until the saved-article subscription starts.
     */
    val savedArticleIds: Set<String>? get() = savedArticleIdsState.value

    override val snackbarState = SnackbarHostState()

    init {
        subscribeToSavedArticleIds()
        subscribeToUserChanges()
    }

    internal fun openArticle(article: Article, position: Int, stories: List<Article>) {
        // Only articles with an issue open in the reader; onArticleClick sends the rest to
        // openExternalUrl.
        article.issue ?: return
        // Tracks only when a tab is selected and its list code is not empty.
        tabs.getOrNull(selectedTab)?.listCode
            ?.takeIf { it.isNotEmpty() }
            ?.also { exploreAnalytics.trackActionOpenExploreArticle(article, it) }
        viewModelScope.launch {
            // Integer division by 40 plus one: 85 stories give 85 / 40 + 1 = 3, and 39 stories
            // give page 1.
            val pageNumber = (stories.size / 40) + 1
            val exploreInput = ArticleSwipeInputExplore(pageNumber, getArticleTab())
            // Stories without an issue are left out, so the position counts only those with one.
            val articleIds = stories.mapNotNull { it.issue?.run { IssueArticleId(issueId,it.id) } }
            val selected = stories.take(position).count { it.issue != null }
            calnovoSdkInteractor.openArticles(articleIds, selected, getSourceScreenTab(), articleSwipeInput = exploreInput)
        }
    }

    private fun openExternalUrl(title: String, article: Article) {
        viewModelScope.launch {
            calnovoSdkInteractor.openExternalArticle(
                title = title,
                articleId = article.articleId,
                url = article.url
            )
        }
    }

    fun onArticleClick(article: Article, index: Int, stories: List<Article>) {
        if (isLatestNews) {
            exploreAnalytics.trackClickOnLatestNewsArticle(article.title)
        }
        if (article.issue != null) openArticle(article, index, stories)
        else openExternalUrl(article.title, article)
    }

    fun onSaveArticleClick(article: Article, saved: Boolean) {
        savedArticlesInteractor.toggleSavedArticle(
            article.uniqueStoryId,
            saved,
            getSourceScreenTab(),
            { },
            { showSnackbar(message = it) },
            { showSnackbar(copy.R.string.generic_error_title) }
        )
    }

    internal fun getArticleTab(): ExploreTab {
        return if (isLatestNews) {
            // Latest news ignores the selected tab and uses the configured title.
            LatestNewsTab(configurationRepository.getLatestNewsTitle())
        } else {
            val currentTab = tabs.getOrNull(selectedTab)
            ArticlesTab(
                title = currentTab?.tabName
                    ?.run { application.getString(currentTab.tabName) }
                    .orEmpty(),
                listCode = currentTab?.listCode.orEmpty()
            )
        }
    }

    private fun setSavedArticleIds(ids: Set<String>) {
        savedArticleIdsState.value = ids
    }

    internal fun getSourceScreenTab(): String {
        val currentTab = tabs.getOrNull(selectedTab)
        // An empty list code is passed when no tab is at selectedTab, for example after every tab
        // was removed.
        return exploreAnalytics.getListId(currentTab?.listCode.orEmpty())
    }

    /* start DefaultLifecycleObserver */
    override fun onResume(owner: LifecycleOwner) {
        if (isLatestNews) exploreAnalytics.trackLatestNewsScreen()
        else exploreAnalytics.trackScreen("storefront_list_08")
    }
    /* end DefaultLifecycleObserver */

    override fun onCleared() {
        // tabsScope is not tied to viewModelScope, so it must be cancelled here by hand.
        tabsScope.cancel()
    }

    private fun subscribeToSavedArticleIds() {
        // A null flow means no subscription, and savedArticleIds stays null; otherwise an empty
        // set is set before the first real value.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach { setSavedArticleIds(it) }
            ?.launchIn(viewModelScope)
    }

    /**
     * drop(1) skips each flow's first emission, so only later changes reload the tabs already
     * loaded at construction.
     */
    private fun subscribeToUserChanges() {
        // Reload the tabs when the user, the newsstand or the personalization consent changes.
        merge(
            userManagerRepository.observeUser().drop(1),
            newsstandsRepository.observeAll().drop(1),
            consentInteractor.hasPersonalizationConsentFlow().drop(1)
        )
            .onEach { reloadTabs() }
            .launchIn(viewModelScope)
    }

    companion object {
        const val EXTRA_IS_LATEST_NEWS = "EXTRA_IS_LATEST_NEWS"
        const val EXTRA_EXPLORE_TAB = "EXPLORE_TAB"
    }
}
