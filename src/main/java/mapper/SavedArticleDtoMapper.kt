/*
 * Builds SavedArticle models from server DTOs. mapEvent unwraps the event's article and reuses
 * map, so both paths give the same result.
 */
package mapper

import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import model.ArticleSummary
import model.SavedArticle

/**
 * Server records to saved articles; an absent excerpt becomes empty.
 */
object SavedArticleDtoMapper {
    fun map(dto: SavedArticleDto) = with(dto) {
        // Arguments are positional, so their order must match the SavedArticle and ArticleSummary
        // constructors.
        SavedArticle(
            id,
            articleId,
            ArticleSummary(title, excerpt.orEmpty(), publicationName, issueName, thumbnailUrl, readingTime, aspectRatio),
        )
    }

    fun mapEvent(event: SavedArticleEventDto) = map(event.article)
}
