/*
 * Bundles the story repository, HtmlCleanerInteractor and the file system repository as
 * constructor properties, with no other members.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor

class StoryPlainContentsInteractor(
    private val storyRepository: StoryRepository,
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val fileSystemRepository: FileSystemRepository
)
