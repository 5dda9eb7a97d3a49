/*
 * Retrofit endpoints for a newsstand's categories and for the list of languages. Categories are
 * parsed from the response straight into Category.
 */
package remote

import com.calnovo.services.model.response.LanguageDto
import model.Category
import retrofit2.http.GET
import retrofit2.http.Path

/** The catalog's reference lists. */
interface ApiService {
    @GET("api/newsstands/{newsstand}/categories")
    suspend fun getCategories(@Path("newsstand") newsstandId: Int): List<Category>

    @GET("api/languages")
    suspend fun getLanguages(): List<LanguageDto>
}
