package com.calnovo.app.library.presentation.model

/**
 * Anything a library list shows.
 */
interface LibraryViewItem

/**
 * A library entry tied to an issue: an issue, a bookmark in it, or a selection of either.
 */
interface LibraryItem : LibraryViewItem {
    val issueId: Int
}

/**
 * A list entry that opens an issue.
 */
interface IssueViewItem : LibraryViewItem {
    val issueItem: IssueItem
}

/**
 * An issue drawn as a card.
 */
interface LibraryIssueViewItem : IssueViewItem

enum class DownloadStatus { NotDownloaded, Downloading, Downloaded, Stopped, Failed, MobileDataNotAllowed }

/**
 * An issue of the user's library. [checkoutExpires] (epoch milliseconds) is set only for a
 * borrowed (checked-out) issue; [progress] (0 to 1) follows a download under way.
 */
data class IssueItem(
    override val issueId: Int,
    val publicationId: Int,
    val name: String,
    val publicationName: String,
    val coverImage: String,
    val downloadStatus: DownloadStatus = DownloadStatus.NotDownloaded,
    val isAllowXml: Boolean = false,
    val isHasXml: Boolean = false,
    val checkoutExpires: Long? = null,
    val isArchived: Boolean = false,
    val progress: Float = 0f,
    val publishDate: String = ""
) : LibraryItem, LibraryIssueViewItem {
    override val issueItem: IssueItem get() = this

    fun isCheckout() = checkoutExpires != null

    fun isAnExpiredCheckout() = checkoutExpires?.let { it <= System.currentTimeMillis() } ?: false
}

/**
 * An issue card of a library tab.
 */
data class IssueCardViewItem(override val issueItem: IssueItem) : LibraryItem, LibraryIssueViewItem {
    override val issueId: Int get() = issueItem.issueId
}

/**
 * A bookmarked PDF page ([pdfIndex]) or story ([storyId]) of an issue.
 */
data class BookmarkItem(
    val id: Long,
    override val issueId: Int,
    val publicationId: Int,
    val pdfIndex: Int? = null,
    val storyId: Int? = null,
    val checkoutExpires: Long? = null,
    val title: String = "",
    val issueName: String = "",
    val publicationName: String = "",
    val createdAt: Long = 0
) : LibraryItem {
    fun isCheckout() = checkoutExpires != null

    fun isPdf() = pdfIndex != null

    fun isFromAnExpiredCheckout() = checkoutExpires?.let { it <= System.currentTimeMillis() } ?: false
}

typealias Bookmark = BookmarkItem

interface BookmarkViewItem : LibraryViewItem {
    val bookmark: BookmarkItem
}

data class BookmarkListViewItem(val bookmarkItem: BookmarkItem) : LibraryItem, BookmarkViewItem {
    override val bookmark: BookmarkItem get() = bookmarkItem
    override val issueId: Int get() = bookmarkItem.issueId
}

/**
 * A publication's entry, opening its own library screen.
 */
data class PublicationViewItem(val publicationId: Int, val publicationName: String) : LibraryViewItem

/**
 * A selected entry: an issue, or one bookmark of it when [bookmarkId] is set.
 */
data class LibrarySelectedItem(override val issueId: Int, val bookmarkId: Long? = null) : LibraryItem {

    fun isEqualTo(viewItem: LibraryViewItem) = this == toLibrarySelectedItem(viewItem)

    companion object {
        fun toLibrarySelectedItem(viewItem: LibraryViewItem): LibrarySelectedItem? = when (viewItem) {
            is BookmarkViewItem -> LibrarySelectedItem(viewItem.bookmark.issueId, viewItem.bookmark.id)
            is BookmarkItem -> LibrarySelectedItem(viewItem.issueId, viewItem.id)
            is IssueViewItem -> LibrarySelectedItem(viewItem.issueItem.issueId)
            is LibrarySelectedItem -> viewItem
            else -> null
        }
    }
}

object LibraryItemMapper {
    fun toLibrarySelectedItem(issueItem: IssueItem) = LibrarySelectedItem(issueItem.issueId)
}
