package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.content.Context
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject

/**
 * Syncs the user's library in the background, once per start; started at app start and by each
 * sync the app asks for.
 */
class LibrarySyncService : HiltLibrarySyncService(), LibrarySyncView {

    @Inject
    lateinit var presenter: LibrarySyncPresenter

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        presenter.sync(intent?.getBooleanExtra(EXTRA_FORCE, false) ?: false)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun stop() = stopSelf()

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FORCE = "force"

        /** Asks the service for a sync; without [force] a successful sync is not repeated. */
        fun start(context: Context, force: Boolean) {
            context.startService(Intent(context, LibrarySyncService::class.java).putExtra(EXTRA_FORCE, force))
        }
    }
}
