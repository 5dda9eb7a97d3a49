package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository
import com.calnovo.sdk.base.data.db.features.story.StoryRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.io.File

class StoryViewInteractor(
    private val storyRepository: StoryRepository,
    private val issueRepository: IssueRepository,
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository
) {
    /** The downloaded story's HTML; null when the story or its file is not on the device. */
    fun getStoryHtml(issueId: Int, storyId: Int): String? = storyRepository.getStories(issueId)
        .firstOrNull { it.storyId == storyId }
        ?.let { File(it.file) }
        ?.takeIf(File::exists)
        ?.readText()
}
