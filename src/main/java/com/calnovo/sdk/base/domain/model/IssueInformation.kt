package com.calnovo.sdk.base.domain.model

import java.io.Serializable

/**
 * An issue the SDK holds on the device, with the state of its download.
 */
data class IssueInformation(
    val publicationId: Int,
    val issueId: Int,
    val issueName: String,
    val publicationName: String,
    val pagesCount: Int,
    val isAllowPdf: Boolean,
    val isAllowHtml: Boolean,
    val downloadState: DownloadState,
    val progress: Float,
    val downloadedAt: Long?
) : Serializable

enum class DownloadState {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    STOPPED,
    FAILED,
    COMPLETED
}
