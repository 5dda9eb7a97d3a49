/*
 * Builds its layout in code from the StoryViewItem in its arguments, adding a ReaderWebView only
 * for unlocked stories and one button per enabled action. Once the view exists, the presenter
 * loads the story, and showStory passes the HTML on to the web view. onResume reports the story as
 * shown. The presenter lives as long as the fragment, the web view only as long as its view.
 */
package com.calnovo.sdk.story.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.calnovo.sdk.R
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel
import com.calnovo.sdk.base.presentation.HiltSdkFragment
import com.calnovo.sdk.base.presentation.SdkFragmentComponent
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView
import javax.inject.Inject

/**
 * One story of the text reader: its title and cleaned text, or the paywall's button and the metered
 * paywall banner where the story is locked, with the share and conversion actions the app turned on.
 */
class StoryViewFragment : HiltSdkFragment(), StoryViewContract.View {

    @Inject
    lateinit var presenter: StoryViewPresenter

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var meteredPaywallAnalytics: MeteredPaywallAnalytics

    /**
     * Scoped to the activity, so every story page shares one banner state.
     */
    private val unlockArticleCardViewModel: UnlockArticleCardViewModel by activityViewModels()

    /**
     * Set only for unlocked stories, so showStory does nothing for a locked one or once the view
     * is gone.
     */
    private var webView: ReaderWebView? = null

    /**
     * Read from the arguments on each access; without newInstance's arguments, requireArguments
     * throws.
     */
    @Suppress("DEPRECATION")
    private val story get() = requireArguments().getSerializable(ARG_STORY) as StoryViewItem

    override fun inject(component: SdkFragmentComponent) = component.injectStoryViewFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val story = story
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = story.title
                textSize = TITLE_SIZE
            })
            if (story.isLocked) {
                addView(button(R.string.zsdk_unlock_article) { presenter.unlock(context, story) })
                // The banner button appears only when the shared view model enables it, and it
                // logs the click before handling it.
                if (unlockArticleCardViewModel.isBannerEnabled) {
                    addView(button(R.string.zsdk_metered_paywall_banner) {
                        meteredPaywallAnalytics.trackBannerClick(story)
                        unlockArticleCardViewModel.onBannerClick(context, story)
                    })
                }
            } else {
                // Zero height with weight 1 lets the web view take the height the title and
                // buttons leave.
                webView = ReaderWebView(context)
                addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            if (story.isShareEnabled) {
                addView(button(R.string.zsdk_share_story) { presenter.share(context, story) })
            }
            if (story.isConversionBoxEnabled) {
                addView(button(R.string.zsdk_conversion_box) { presenter.openConversionBox(context, story, !story.isLocked) })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the web view that showStory writes to already exists.
        presenter.load(story)
    }

    // The pager resumes only the story on screen. A pager opened on a later story resumes the
    // first one for a moment, so a story counts as shown only if it is still resumed after that.
    override fun onResume() {
        super.onResume()
        view?.post { if (isResumed) presenter.shown(story) }
    }

    override fun showStory(html: String) {
        webView?.showStory(html)
    }

    override fun onDestroyView() {
        // Cleared with the view so a late showStory does not reach a detached web view.
        webView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is destroyed with the fragment, not with its view.
        presenter.destroy()
        super.onDestroy()
    }

    private fun ViewGroup.button(@StringRes text: Int, onClick: () -> Unit) =
        Button(context).apply {
            setText(text)
            setOnClickListener { onClick() }
        }

    companion object {
        private const val ARG_STORY = "story"
        private const val TITLE_SIZE = 22f

        /**
         * The item travels as a Serializable argument, so it survives the fragment being
         * recreated.
         */
        fun newInstance(story: StoryViewItem) = StoryViewFragment().apply { arguments = bundleOf(ARG_STORY to story) }
    }
}
