/*
 * Turns a recommendation DTO into an Issue, with missing text fields as empty strings and a
 * missing free flag as false.
 */
package mapper

import model.Issue
import recommendation.RecommendationDto

object RecommendationMapper {
    fun map(dto: RecommendationDto) = Issue(
        id = dto.id,
        publicationId = dto.publicationId,
        name = dto.name.orEmpty(),
        coverImage = dto.coverImage.orEmpty(),
        publicationName = dto.publicationName.orEmpty(),
        date = dto.date.orEmpty(),
        isFree = dto.isFree ?: false,
    )
}
