package model

/** A catalog category; [title] is the name shown on the storefront tile. */
data class Category(
    val id: Int,
    val name: String,
    val image: String? = null,
) {
    val title: String
        get() = name
}
