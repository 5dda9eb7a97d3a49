/*
 * Fetches recommended issues from the app API, one page at a time, either for a publication or for
 * a user. RecommendationService creates its RecommendationApi once from AppRetrofitAdapter. Each
 * method passes its arguments straight into the path and the page and limit query values, and
 * returns the raw response wrapper.
 */
package recommendation

import network.AppRetrofitAdapter
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** An issue recommended beside a publication. */
data class RecommendationDto(
    val id: Int,
    val publicationId: Int,
    val name: String?,
    val coverImage: String?,
    val publicationName: String?,
    val date: String?,
    val isFree: Boolean?,
)

/**
 * data is nullable, as are most fields of each entry, so callers must handle a missing list and
 * missing texts.
 */
data class RecommendationsDto(val data: List<RecommendationDto>?)

internal interface RecommendationApi {
    /**
     * For example, newsstand 4, publication 17, page 2 and pageSize 20 request
     * api/newsstands/4/publications/17/recommendations?page=2&limit=20, relative to the adapter's
     * base address.
     */
    @GET("api/newsstands/{newsstand}/publications/{publication}/recommendations")
    suspend fun recommendations(
        @Path("newsstand") newsstandId: Int,
        @Path("publication") publicationId: Int,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): RecommendationsDto

    /**
     * Same paging as above, but keyed by the user's Long id instead of a publication.
     */
    @GET("api/newsstands/{newsstand}/users/{user}/recommendations")
    suspend fun userRecommendations(
        @Path("newsstand") newsstandId: Int,
        @Path("user") userId: Long,
        @Query("page") page: Int,
        @Query("limit") pageSize: Int,
    ): RecommendationsDto
}

/** Issues like those of a publication, one page at a time. */
class RecommendationService(retrofitAdapter: AppRetrofitAdapter) {

    private val api = retrofitAdapter.create(RecommendationApi::class.java)

    suspend fun getRecommendations(newsstandId: Int, publicationId: Int, page: Int, pageSize: Int) =
        api.recommendations(newsstandId, publicationId, page, pageSize)

    /** Issues like those in the user's library, of publications the library doesn't hold. */
    suspend fun getUserRecommendations(newsstandId: Int, userId: Long, page: Int, pageSize: Int) =
        api.userRecommendations(newsstandId, userId, page, pageSize)
}
