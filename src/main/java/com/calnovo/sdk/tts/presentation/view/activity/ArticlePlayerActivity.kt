/*
 * Article-player screen that injects its presenter through the SDK activity component and, on
 * creation, shows an empty FrameLayout as its content. presenter is lateinit, so reading it before
 * injection throws UninitializedPropertyAccessException.
 */
package com.calnovo.sdk.tts.presentation.view.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.calnovo.sdk.base.presentation.HiltSdkActivity
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract
import javax.inject.Inject

class ArticlePlayerActivity : HiltSdkActivity(), ArticlePlayerContract.View {

    @Inject
    lateinit var presenter: ArticlePlayerContract.ViewActions

    override fun inject(component: SdkActivityComponent) = component.injectArticlePlayerActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
