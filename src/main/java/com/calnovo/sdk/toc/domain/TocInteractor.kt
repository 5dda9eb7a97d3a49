/*
 * Only the story repository is read: getStories returns its list for the issue as it stands, in
 * the repository's order, with no filtering.
 */
package com.calnovo.sdk.toc.domain

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor

class TocInteractor(
    private val downloadMetadataRepository: DownloadMetadataRepository,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    private val storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor
) {
    /**
     * This is not a suspend function; TocPresenter calls it inside withContext on the IO
     * dispatcher.
     */
    fun getStories(issueId: Int): List<StoryEntity> = storyRepository.getStories(issueId)
}
