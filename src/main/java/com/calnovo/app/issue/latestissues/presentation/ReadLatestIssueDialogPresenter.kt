package com.calnovo.app.issue.latestissues.presentation

import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import home.HomeNavigator
import model.Issue

/**
 * Opens the latest issue in the reader; where the reader cannot open it, home opens it, or its page.
 * The dialog closes either way.
 */
class ReadLatestIssueDialogPresenter(
    private val view: ReadLatestIssueDialogContract.View,
    private val homeNavigator: HomeNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), ReadLatestIssueDialogContract.ViewActions {

    override fun onReadClick(issue: Issue) {
        runTask(
            task = { calnovoSdkInteractor.openReader(issue.publicationId, issue.issueId) },
            onSuccess = { view.close() },
            onError = {
                homeNavigator.navigateToIssue(issue.publicationId, issue.issueId)
                view.close()
            },
            dispatchers = coroutineDispatchers,
        )
    }
}
