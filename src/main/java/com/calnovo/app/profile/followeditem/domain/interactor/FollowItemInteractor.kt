package com.calnovo.app.profile.followeditem.domain.interactor

import app.data.dao.NewsstandsRepository
import followitem.FollowItemAnalytics
import repository.LibraryContentRepository
import user.UserManagerRepository
import javax.inject.Inject

/** Following a publication; nothing in this build calls its members yet. */
class FollowItemInteractor @Inject constructor(
    libraryContentRepository: LibraryContentRepository,
    newsstandsRepository: NewsstandsRepository,
    userManagerRepository: UserManagerRepository,
    followItemAnalytics: FollowItemAnalytics,
)
