package com.calnovo.app.purchases.thankyou.domain

import javax.inject.Inject
import servicerepository.CommerceRepository
import user.UserManagerRepository

/** The thank-you page's orders, over the user's orders on the server. */
class ThankYouInteractor @Inject constructor(
    commerceRepository: CommerceRepository,
    userManagerRepository: UserManagerRepository,
)
