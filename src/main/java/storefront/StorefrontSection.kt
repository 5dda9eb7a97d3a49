package storefront

import model.Article
import model.Category
import model.Issue

/** One section of the storefront; each kind of section fills the list it shows. */
open class StorefrontSection(
    val code: String? = null,
    val type: String? = null,
    val name: String? = null,
    val articles: List<Article>? = null,
    val categories: List<Category>? = null,
    val issues: List<Issue>? = null,
)
