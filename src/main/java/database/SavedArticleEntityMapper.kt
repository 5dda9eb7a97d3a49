/*
 * Converts between a SavedArticle and its database entity. map lays the summary fields beside the
 * two ids. toSummary rebuilds only the summary and drops the ids.
 */
package database

import com.calnovo.data.db.SavedArticleEntity
import model.ArticleSummary
import model.SavedArticle

object SavedArticleEntityMapper {
    fun map(article: SavedArticle) = with(article.summary) {
        SavedArticleEntity(
            article.id, article.articleId, title, excerpt, publication, issue, thumbnailUrl, readingTime, aspectRatio,
        )
    }

    fun toSummary(entity: SavedArticleEntity) = with(entity) {
        ArticleSummary(title, excerpt, publication, issue, thumbnailUrl, readingTime, aspectRatio)
    }
}
