package remote

import model.Category
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The app's API (through `network.AppRetrofitAdapter`).
 */
interface ApiService {
    @GET("api/newsstands/{newsstand}/categories")
    suspend fun getCategories(@Path("newsstand") newsstandId: Int): List<Category>
}
