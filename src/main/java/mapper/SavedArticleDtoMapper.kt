package mapper

import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import model.ArticleSummary

/**
 * Server records to saved articles; absent texts become empty.
 */
object SavedArticleDtoMapper {
    fun map(dto: SavedArticleDto) = with(dto) {
        ArticleSummary(
            id = id,
            articleId = articleId,
            title = title.orEmpty(),
            excerpt = excerpt.orEmpty(),
            publication = publication.orEmpty(),
            issue = issue.orEmpty(),
            thumbnailUrl = thumbnailUrl.orEmpty(),
            readingTime = readingTime ?: 0,
            aspectRatio = aspectRatio ?: 0f,
        )
    }

    fun mapEvent(event: SavedArticleEventDto) = map(event.article)
}
