package com.calnovo.app.profile.newsstandselector.domain

import app.data.dao.NewsstandsRepository
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import repository.LanguageRepository
import user.UserManagerRepository
import javax.inject.Inject

/** The newsstand selector's interactor; the selector calls none of its members yet. */
class NewsstandsSelectorInteractor @Inject constructor(
    newsstandsRepository: NewsstandsRepository,
    languageRepository: LanguageRepository,
    calnovoSdkInteractor: CalnovoSdkInteractor,
    userManagerRepository: UserManagerRepository,
)
