package review

import user.UserManagerRepository

/** Asks the user for a Play review through [reviewFlowManager]. */
class PlayStoreReviewInteractor(
    private val reviewFlowManager: ReviewFlowManager,
    private val userManager: UserManagerRepository
)
