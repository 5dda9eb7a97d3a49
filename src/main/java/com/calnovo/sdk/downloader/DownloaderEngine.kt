/*
 * Runs one issue's download synchronously on the calling thread and keeps a Download record per
 * issue in a concurrent map, so cancel, called from another thread, can flag it and abort the HTTP
 * call in flight. The issue and publication rows are written before any network work. Metadata
 * then moves through DOWNLOADING to COMPLETED, PAUSED or FAILED, and each outcome is reported to
 * the listener. The boolean tells the caller whether the request is finished (true) or should stay
 * queued for a retry (false).
 */
package com.calnovo.sdk.downloader

import androidx.core.database.sqlite.transaction
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.ads.AdRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository
import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.downloader.domain.DownloadIssueRequest
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.ReaderSearchRepository
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads an issue's files into its folder, one after the other, and records each in the
 * database as it lands, reporting progress as the share of files stored.
 */
class DownloaderEngine(
    private val database: SdkDatabase,
    private val connectivityRepository: ConnectivityRepository,
    private val fileSystemRepository: FileSystemRepository,
    readerSearchRepository: ReaderSearchRepository,
    private val publicationRepository: PublicationRepository,
    private val issueRepository: IssueRepository,
    private val storyRepository: StoryRepository,
    adRepository: AdRepository,
    storyImageRepository: StoryImageRepository,
    storyPdfRepository: StoryPdfRepository,
    private val pdfPageRepository: PdfPageRepository,
    private val downloadMetadataRepository: DownloadMetadataRepository,
    downloadPriorityRepository: DownloadPriorityRepository
) {

    /**
     * One client per engine, reused for every file of every issue.
     */
    private val client = OkHttpClient()

    /** The call in flight for each issue being downloaded, and whether it was cancelled. */
    private val running = ConcurrentHashMap<Int, Download>()

    /**
     * Volatile because cancel writes these fields from another thread while download reads them
     * between files.
     */
    private class Download {
        @Volatile var cancelled = false
        @Volatile var call: Call? = null
    }

    /**
     * Returns false when there is no connection: the issue then waits, paused, with what it has
     * stored so far. A cancelled issue is deleted.
     */
    fun download(request: DownloadIssueRequest, listener: DownloaderListener): Boolean {
        val publicationId = request.publicationId
        val issueId = request.issueId
        val existing = downloadMetadataRepository.get(issueId)
        // An issue already completed is reported as completed again without touching rows or
        // files.
        if (existing?.state == DownloadState.COMPLETED) {
            listener.onIssueCompleted(publicationId, issueId)
            return true
        }
        // Runs before the connectivity check, so even a paused issue has its row and appears in
        // the issue list.
        saveIssue(request)
        if (!connectivityRepository.isConnected()) {
            // Keeps the stored progress rather than resetting it, so a paused issue still shows
            // how far it got.
            downloadMetadataRepository.update(issueId, DownloadState.PAUSED, currentProgress(issueId))
            listener.onPause(publicationId, issueId)
            return false
        }
        // Registered before the first fetch, so a cancel that arrives during any file finds it.
        // The finally block removes it whatever the outcome.
        val download = Download()
        running[issueId] = download
        try {
            listener.onIssueStarted(publicationId, issueId)
            // The denominator for progress: with 10 pages and 5 stories, each stored file adds
            // 1/15. When both lists are empty, stored never runs, so no division takes place and
            // the issue goes straight to COMPLETED.
            val total = request.pages.size + request.stories.size
            var done = 0
            fun stored(file: File) {
                done++
                val progress = done.toFloat() / total
                downloadMetadataRepository.update(issueId, DownloadState.DOWNLOADING, progress)
                listener.onProgressChanged(publicationId, issueId, progress, file.path)
            }
            // Progress restarts at 0 on each attempt. Files already on disk return at once from
            // fetch and are counted again, so a resumed issue quickly climbs back.
            downloadMetadataRepository.update(issueId, DownloadState.DOWNLOADING, 0f)
            request.pages.forEach { page ->
                val file = fetch(download, page.url, File(fileSystemRepository.issueDirectory(issueId), "pages/${page.index}.pdf"))
                pdfPageRepository.save(issueId, page.index, file.path)
                stored(file)
                listener.onPdfPageCompleted(publicationId, issueId, page.index)
            }
            if (request.pages.isNotEmpty()) listener.onAllPdfPagesCompleted(publicationId, issueId)
            request.stories.forEachIndexed { position, story ->
                val file = fetch(download, story.url, File(fileSystemRepository.issueDirectory(issueId), "stories/${story.id}.html"))
                storyRepository.save(StoryEntity(issueId, story.id, story.title, story.page, file.path))
                stored(file)
                // The last argument counts the stories still to come: with 3 stories, positions 0,
                // 1 and 2 report 2, 1 and 0.
                listener.onStoryCompleted(publicationId, issueId, story.id, request.stories.size - position - 1)
            }
            if (request.stories.isNotEmpty()) listener.onAllStoriesCompleted(publicationId, issueId)
            downloadMetadataRepository.update(issueId, DownloadState.COMPLETED, 1f)
            listener.onIssueCompleted(publicationId, issueId)
            return true
        } catch (e: Exception) {
            // An issue deleted while it downloads ends as a cancelled one.
            return when {
                download.cancelled || issueRepository.get(issueId) == null -> {
                    discard(issueId)
                    listener.onIssueStopped(publicationId, issueId)
                    // True lets the caller drop the request from the queue.
                    true
                }
                // The connection dropped mid-file. False keeps the request queued, and a retry
                // skips the files already stored.
                !connectivityRepository.isConnected() -> {
                    downloadMetadataRepository.update(issueId, DownloadState.PAUSED, currentProgress(issueId))
                    listener.onPause(publicationId, issueId)
                    false
                }
                else -> {
                    // Any other failure, such as a non-2xx response or a failed rename, marks the
                    // issue FAILED and returns true, so the request leaves the queue.
                    downloadMetadataRepository.update(issueId, DownloadState.FAILED, currentProgress(issueId))
                    listener.onError(DownloaderListener.ERROR_NETWORK, issueId, e)
                    true
                }
            }
        } finally {
            running.remove(issueId)
        }
    }

    /** Returns true when the issue was being downloaded. */
    fun cancel(issueId: Int): Boolean {
        // Only a download registered in the map can be stopped here. False lets
        // DownloaderInteractor handle a request that is only queued.
        val download = running[issueId] ?: return false
        download.cancelled = true
        // Aborting the call makes execute or the body read throw, which the download catch turns
        // into a discard. If no call is out yet, fetch throws before its next file.
        download.call?.cancel()
        return true
    }

    private fun currentProgress(issueId: Int) = downloadMetadataRepository.get(issueId)?.progress ?: 0f

    /** Deletes what an unfinished download stored. */
    fun discard(issueId: Int) {
        issueRepository.delete(issueId)
        fileSystemRepository.deleteIssue(issueId)
    }

    /**
     * One transaction writes both the publication row and the issue row, or neither. allowPdf and
     * allowHtml follow from which file lists are non-empty.
     */
    private fun saveIssue(request: DownloadIssueRequest) = database.writableDatabase.transaction {
        publicationRepository.save(request.publicationId, request.publicationName)
        issueRepository.save(
            IssueEntity(
                issueId = request.issueId,
                publicationId = request.publicationId,
                name = request.issueName,
                pagesCount = request.pages.size,
                allowPdf = request.pages.isNotEmpty(),
                allowHtml = request.stories.isNotEmpty()
            )
        )
    }

    /** Files already stored are kept, so a resumed download goes on where it stopped. */
    private fun fetch(download: Download, url: String, file: File): File {
        if (file.exists()) return file
        // Checked for every file, so a cancel between files stops before the next request is sent.
        if (download.cancelled) throw IOException("Cancelled")
        file.parentFile?.mkdirs()
        // Writing to a .part sibling and renaming it means a file with its final name was fully
        // copied, so the exists check above never keeps a half-written file.
        val partial = File(file.path + ".part")
        val call = client.newCall(Request.Builder().url(url).build())
        // Set before execute so that cancel can abort this very request.
        download.call = call
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            partial.outputStream().use { response.body!!.byteStream().copyTo(it) }
        }
        if (!partial.renameTo(file)) throw IOException("Cannot store $file")
        return file
    }
}
