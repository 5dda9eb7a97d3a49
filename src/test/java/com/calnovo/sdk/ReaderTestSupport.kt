package com.calnovo.sdk

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.calnovo.app.profile.waitUntil
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity
import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.domain.model.DownloadState
import java.io.File
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import defaults.ReaderDefaults
import environment.EnvironmentRepository
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The reader's server address before the calnovo.server setting moves it onto the test server. */
const val READER_HOST = "https://reader.calnovo.com"

fun readerApplication(): ReaderTestApplication = ApplicationProvider.getApplicationContext()

/**
 * Points the app at [server] and starts the SDK as the app does, on the connection given.
 */
fun startReader(
    server: MockWebServer,
    configure: CalnovoConfiguration.Builder.() -> Unit = {},
    networkType: Int? = ConnectivityManager.TYPE_WIFI
) = startReader(server.url("/").toString(), configure, networkType)

fun startReader(
    address: String,
    configure: CalnovoConfiguration.Builder.() -> Unit = {},
    networkType: Int? = ConnectivityManager.TYPE_WIFI
): CalnovoPro {
    System.setProperty(EnvironmentRepository.SERVER_PROPERTY, address)
    val application = readerApplication()
    setNetwork(networkType)
    CalnovoPro.initialize(
        application,
        CalnovoApiConfiguration("client", "secret", 5, 1, 2, READER_HOST),
        CalnovoConfiguration.Builder(application).apply(configure).build(),
        ReaderDefaults.create()
    )
    return CalnovoPro.sdk()
}

/** [type] is a ConnectivityManager network type; null means no connection. */
fun setNetwork(type: Int?) {
    shadowOf(readerApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
    )
}

/** Stores issue 7 of publication 3 as downloaded, text allowed, with stories 11 and 12 on pages 0 and 1. */
fun storeDownloadedIssue(allowPdf: Boolean) {
    val graph = readerApplication().graph
    graph.publications.save(3, "Weekly")
    graph.issues.save(IssueEntity(7, 3, "May", 4, allowPdf, true))
    graph.metadata.update(7, DownloadState.COMPLETED, 1f)
    listOf(11 to "Gardens in spring", 12 to "Roses").forEachIndexed { page, (id, title) ->
        val file = File(graph.fileSystem.issueDirectory(7), "stories/$id.html")
        file.parentFile!!.mkdirs()
        file.writeText("<html><head><title>$title</title></head><body><p>$title text</p><script>track()</script></body></html>")
        graph.stories.save(StoryEntity(7, id, title, page, file.path))
    }
}

/** The view itself and all the views inside it. */
fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }.orEmpty())

/** The shown view of [root] with [text], once the main looper has let it appear. */
fun textView(root: () -> View, text: String): TextView {
    var found: TextView? = null
    waitUntil {
        found = root().all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        found != null
    }
    return found!!
}
