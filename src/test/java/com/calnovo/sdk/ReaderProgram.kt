package com.calnovo.sdk

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.reader.sdk.CalnovoSdkRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.downloader.presentation.DownloaderService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import testing.Program

/** [type] is a ConnectivityManager network type; null means no connection. */
fun Program.setNetwork(type: Int?) = shadowOf(application.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
    type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
)

/** The reader's next command to its download service, past the other services that the program started. */
fun Program.downloaderCommand(): Intent? =
    generateSequence { shadowOf(application).nextStartedService }.firstOrNull { it.component?.className == DownloaderService::class.java.name }

/** Starts the download service as Android does on the reader's command. */
fun Program.runDownloads() = Robolectric.buildService(DownloaderService::class.java, downloaderCommand()).create().startCommand(0, 1)

/** Downloads [issueId] from the backend stand-in on Wi-Fi, as the app asks the reader to, until the device holds it. */
fun Program.download(issueId: Int) {
    setNetwork(ConnectivityManager.TYPE_WIFI)
    val reader = CalnovoSdkRepository()
    runBlocking { reader.downloadIssue(issueId) }
    runDownloads()
    waitFor { runBlocking { reader.getIssueInformation(issueId) }?.takeIf { it.downloadState == DownloadState.COMPLETED } }
}

/** The view itself and all the views inside it. */
fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }.orEmpty())

/** The shown view under [root] with [text], once it appears. */
fun Program.textView(root: () -> View, text: String): TextView =
    waitFor { root().all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
