package com.calnovo.app.storefront.domain.model

import com.calnovo.app.explore.domain.toStoryView
import com.calnovo.services.model.response.StorefrontSectionDto
import issues.IssuesSection
import model.Article
import model.Category
import storefront.StorefrontSection
import storefrontmodel.Banner
import storefrontmodel.toBanner

/** The storefront's carousel. */
class BannerSection(code: String?, type: String?, name: String?, val banners: List<Banner>?) :
    StorefrontSection(code, type, name)

/** The storefront's row of category tiles. */
class CategoriesSection(code: String?, type: String?, name: String?, categories: List<Category>?) :
    StorefrontSection(code, type, name, categories = categories)

/** A storefront row of articles. */
class ArticlesSection(code: String?, type: String?, name: String?, articles: List<Article>?) :
    StorefrontSection(code, type, name, articles = articles)

/** The section of a storefront entry, by its type; an unknown type gives a section that shows nothing. */
fun StorefrontSectionDto.toSection(): StorefrontSection = when (type) {
    "banners" -> BannerSection(code, type, name, banners?.map { it.toBanner() })
    "categories" -> CategoriesSection(code, type, name, categories)
    "issues" -> IssuesSection(code, type, name, issues.orEmpty())
    "articles" -> ArticlesSection(code, type, name, articles?.map { it.toStoryView() })
    else -> StorefrontSection(code, type, name)
}
