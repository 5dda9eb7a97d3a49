package com.calnovo.app.issue.moreinfo.presentation

import com.calnovo.app.base.presentation.activity.BaseActivity

/** The issue's "more info" page; the component injects it. */
class IssueMoreInfoActivity : BaseActivity()
