package com.calnovo.app.issue

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.setNetwork
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import model.User
import org.robolectric.shadows.ShadowDialog
import testing.Program

/* What the issue group's tests do to the program: state as the start and the sign-in flow leave it, and a user's steps. */

/** Stores the newsstand the start chooses. */
internal fun Program.storeNewsstand(id: Int = 1) = runBlocking {
    NewsstandsRepositoryImpl(AppDatabase.provideDatabase(application), NewsstandsServiceImpl(backend.adapter, PROJECT_ID))
        .save(NewsstandIssueCount(id, "ns$id", "US"))
}

/** Signs a stand-in's user in on Wi-Fi, as the sign-in flow leaves the session. */
internal fun Program.signIn(email: String = "reader@example.com", password: String = "reading", userId: Long = 7) = runBlocking {
    backend.signIn(email, password)
    UserRepositoryImpl(AppDatabase.provideDatabase(application)).saveState(User(userId))
    setNetwork(ConnectivityManager.TYPE_WIFI)
}

/** The message of the alert the program showed last. */
internal fun Program.alert(): String = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

/** The issue the reader was last opened on, as its launcher shortcut holds it. */
internal fun Program.lastRead() = waitFor { ShortcutManagerCompat.getDynamicShortcuts(application).firstOrNull()?.intent?.data?.getQueryParameter("issueId") }
