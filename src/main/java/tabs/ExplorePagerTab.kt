package tabs

import androidx.annotation.StringRes
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.Article

/** One Explore tab: its title, its list code and its articles, cached in [scope]. */
class ExplorePagerTab(
    @StringRes val tabName: Int,
    val listCode: String,
    pagerFlow: Pager<Int, Article>,
    scope: CoroutineScope,
) {
    val sharedFlow: Flow<PagingData<Article>> = pagerFlow.flow.cachedIn(scope)
}
