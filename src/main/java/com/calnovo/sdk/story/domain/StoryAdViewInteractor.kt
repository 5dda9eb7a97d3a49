/*
 * Bundles the file system, user and ad repositories as constructor properties;
 * StoryAdViewPresenter receives one of these.
 */
package com.calnovo.sdk.story.domain

import com.calnovo.sdk.base.data.db.features.ads.AdRepository
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository

class StoryAdViewInteractor(
    private val fileSystemRepository: FileSystemRepository,
    private val userRepository: UserRepository,
    private val adRepository: AdRepository
)
