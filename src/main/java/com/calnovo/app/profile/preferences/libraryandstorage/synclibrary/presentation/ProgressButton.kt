/*
 * A FrameLayout holding a Button with a centred ProgressBar over it, acting as the view for
 * ProgressButtonPresenter. Taps and calls to sync() go through the presenter's onClick, which
 * refuses while a sync runs; only an accepted start calls onSync. The owner reports the outcome
 * with finish, and the presenter then picks which show method resets the label and spinner.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.calnovo.app.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject

/**
 * The sync-library screen's sync button: a tap asks [onSync] for a sync, a spinner runs until
 * [finish] tells the result.
 */
class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SyncLibraryViewActions {

    @Inject
    lateinit var presenter: ProgressButtonPresenter

    var onSync: () -> Unit = {}

    private val button = Button(context).apply { setText(R.string.sync_library_sync) }
    private val progress = ProgressBar(context).apply { visibility = GONE }

    init {
        addView(button)
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        (ViewComponentManager(this, false).generatedComponent() as ProgressButtonComponent).injectProgressButton(this)
        button.setOnClickListener { sync() }
    }

    fun sync() {
        // onSync runs only when the presenter accepts the start, so a tap during a sync does
        // nothing.
        if (presenter.onClick()) onSync()
    }

    fun finish(success: Boolean) = presenter.onSyncFinished(success)

    override fun showProgress() = show(true, R.string.sync_library_in_progress)

    override fun showSynced() = show(false, R.string.sync_library_sync)

    override fun showSyncFailed() = show(false, R.string.sync_library_retry)

    /**
     * While syncing, the button is also disabled, which blocks taps on top of the presenter's
     * flag.
     */
    private fun show(syncing: Boolean, text: Int) {
        button.isEnabled = !syncing
        button.setText(text)
        progress.visibility = if (syncing) VISIBLE else GONE
    }
}
