package com.calnovo.sdk.reader.presentation

import android.os.Bundle
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import javax.inject.Inject

/**
 * Shows a downloaded issue's stories as text, opened by SdkNavigator with the issue and the story
 * or the PDF page to start on.
 */
class HtmlReaderActivity : BaseHtmlReaderActivity(), HtmlReaderContract.View {

    @Inject
    lateinit var mainPresenter: HtmlReaderContract.Presenter

    override fun inject(component: SdkActivityComponent) = component.injectHtmlReaderActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainPresenter.start(
            intent.getIntExtra(SdkNavigator.EXTRA_PAGE_INDEX, 0).takeIf { intent.hasExtra(SdkNavigator.EXTRA_PAGE_INDEX) }
        )
    }

    override fun onDestroy() {
        mainPresenter.destroy()
        super.onDestroy()
    }
}
