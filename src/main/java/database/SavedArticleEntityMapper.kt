package database

import com.calnovo.data.db.SavedArticleEntity
import model.ArticleSummary

object SavedArticleEntityMapper {
    fun map(article: ArticleSummary) = with(article) {
        SavedArticleEntity(id, articleId, title, excerpt, publication, issue, thumbnailUrl, readingTime, aspectRatio)
    }

    fun toSummary(entity: SavedArticleEntity) = with(entity) {
        ArticleSummary(id, articleId, title, excerpt, publication, issue, thumbnailUrl, readingTime, aspectRatio)
    }
}
