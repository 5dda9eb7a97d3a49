package com.calnovo.app.issue.moreinfo.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import issuemoreinfo.IssueMoreInfoAnalytics
import javax.inject.Inject

/** View model of the issue's "more info" page, as the component builds it. */
class IssueMoreInfoViewModel @Inject constructor(
    @Suppress("unused") savedStateHandle: SavedStateHandle,
    @Suppress("unused") issueMoreInfoAnalytics: IssueMoreInfoAnalytics,
    @Suppress("unused") issueListNavigator: IssueListNavigator,
) : ViewModel()
