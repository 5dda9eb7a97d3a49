package com.calnovo.services.model.response

import model.Category
import model.Issue
import toc.TocStory

/** A page of issues and how many match in all. */
data class IssueListDto(val total: Int, val issues: List<Issue>)

data class NewsstandDto(val id: Int, val name: String, val countryCode: String, val localeCode: String)

data class LanguageDto(val code: String, val name: String)

/** One storefront section; only the list of its [type] is filled. */
data class StorefrontSectionDto(
    val code: String,
    val type: String,
    val name: String,
    val banners: List<BannerDto>?,
    val categories: List<Category>?,
    val issues: List<Issue>?,
    val articles: List<ArticleItemDto>?,
)

/** [target] says what a tap opens: category, issue_list, campaign, external_link, product … */
data class BannerDto(
    val title: String?,
    val target: String?,
    val targetKey: String?,
    val type: String?,
    val campaignCode: String?,
    val imageMobile: String?,
    val imageTabletPortrait: String?,
    val imageTabletLandscape: String?,
)

data class IssueTocDto(val issueId: Int, val stories: List<TocStory>?)

data class VersionDto(val valid: Boolean, val minimumVersion: String)

enum class BundleStatus { ACTIVE, EXPIRED, CANCELED }
