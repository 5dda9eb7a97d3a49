/*
 * Implements ReaderSearchRepository with the HTML cleaner, the issue folders and the story and
 * search-content stores it is built with.
 */
package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository
import com.calnovo.sdk.filesystem.FileSystemRepository

class ReaderSearchRepositoryImpl(
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val fileSystemRepository: FileSystemRepository,
    private val storyRepository: StoryRepository,
    private val storySearchContentRepository: StorySearchContentRepository
) : ReaderSearchRepository
