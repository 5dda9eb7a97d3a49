package categories

import model.Category

/** The services already read categories into the app's model, so a category maps to itself. */
object CategoryMapper {
    fun map(category: Category): Category = category
}
