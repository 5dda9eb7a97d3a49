package com.calnovo.app.profile.followeditem.domain.interactor

import com.calnovo.app.base.presentation.mapper.NewsstandsConverter
import repository.LibraryContentRepository
import user.UserManagerRepository
import javax.inject.Inject

/** The list of followed publications; nothing in this build calls its members yet. */
class FollowedItemsListInteractor @Inject constructor(
    libraryContentRepository: LibraryContentRepository,
    userManagerRepository: UserManagerRepository,
    newsstandsConverter: NewsstandsConverter,
)
