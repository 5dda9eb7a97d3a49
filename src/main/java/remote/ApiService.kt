package remote

import model.Category
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The app's API (through `network.AppRetrofitAdapter`).
 */
interface ApiService {
    @GET("newsstands/{newsstandId}/categories")
    suspend fun getCategories(@Path("newsstandId") newsstandId: Int): List<Category>
}
