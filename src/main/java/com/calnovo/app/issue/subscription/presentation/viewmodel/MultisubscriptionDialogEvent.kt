package com.calnovo.app.issue.subscription.presentation.viewmodel

import issue.IssueDetail

/** What the purchase dialog reports once: an error, an issue the user already owns, or a verified order. */
sealed class MultisubscriptionDialogEvent {
    data class ApiError(val publicationId: Int, val issueId: Int) : MultisubscriptionDialogEvent()
    object NetworkError : MultisubscriptionDialogEvent()
    object UnknownError : MultisubscriptionDialogEvent()
    object OtherError : MultisubscriptionDialogEvent()
    data class IssueLoaded(val issue: IssueDetail) : MultisubscriptionDialogEvent()
    object OrderVerified : MultisubscriptionDialogEvent()
    object BillingErrorPrimary : MultisubscriptionDialogEvent()
    object BillingErrorSecondary : MultisubscriptionDialogEvent()
    object BillingErrorTertiary : MultisubscriptionDialogEvent()
}
