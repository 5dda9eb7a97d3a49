package com.calnovo.app.explore.presentation.components

import tabs.ExplorePagerTab
import model.Article
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty0

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExplorePager(
    tabs: List<ExplorePagerTab>,
    selectedTabIndex: KProperty0<Int>,
    savedArticleIds: Set<String>?,
    onTabSelected: (Int) -> Unit,
    onArticleClick: (Article, Int, List<Article>) -> Unit,
    onSaveArticleClick: (Article, Boolean) -> Unit,
    onTabEmpty: (listCode: String) -> Unit,
) {
    // The selected index is read only once here, as the starting page.
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex.get(),
        pageCount = { tabs.size }
    )
    val coroutineScope = rememberCoroutineScope()


    // Sincronizar cambios de página desde gestos manuales hacia onTabSelected
    LaunchedEffect(Unit) {
        // drop(1) skips the value read when collection starts, so only later pages that a swipe or
        // scroll settles on reach onTabSelected and the first composition reports nothing.
        snapshotFlow { pagerState.settledPage }
            .drop(1)
            .onEach { page ->
                onTabSelected(page)
            }
            .collect()
    }

    // Sincronizar cambios desde clicks en tabs al pager (solo cambios externos)
    LaunchedEffect(Unit) {
        // selectedTabIndex starts as initialPage, so its first value is dropped. Each later change
        // is animated in its own coroutine, so collection goes on while a scroll is still running.
        snapshotFlow { selectedTabIndex.get() }
            .drop(1)
            .onEach { targetIndex ->
                coroutineScope.launch {
                    pagerState.animateScrollToPage(targetIndex)
                }
            }
            .collect()
    }

    HorizontalPager(
        state = pagerState,
        beyondViewportPageCount = 10 // Mantiene compuestas hasta 10 páginas a cada lado
    ) { page ->
        ExplorePage(
            tab = tabs[page],
            savedArticleIds = savedArticleIds,
            onArticleClick = onArticleClick,
            onSaveArticleClick = onSaveArticleClick,
            onTabEmpty = onTabEmpty
        )
    }
}
