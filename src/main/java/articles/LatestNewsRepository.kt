package articles

import com.calnovo.services.model.response.ArticleItemDto

interface LatestNewsRepository {
    /** A publication's articles, newest first. Pages count from 1. */
    suspend fun getLatestNews(pubId: Int, page: Int, pageSize: Int): List<ArticleItemDto>
}
