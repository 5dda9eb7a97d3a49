// Stand-in for the Branch.io link service, which is not rebuilt.
package sharing

import android.content.Context
import android.content.Intent
import com.calnovo.sdk.base.domain.model.StoryInformation
import javax.inject.Inject
import share.ShareListener

/**
 * Starting it does nothing and it makes no links, so both of the reader's share listeners it gives
 * share the story's title and publication as text through the system's share sheet.
 */
class BranchIoRepository @Inject constructor() {

    private val shareAsText = object : ShareListener {
        override fun share(context: Context, story: StoryInformation) {
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, story.title)
                .putExtra(Intent.EXTRA_TEXT, "${story.title} - ${story.publicationName}")
            context.startActivity(Intent.createChooser(send, story.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val sharingRepository = object : SharingRepository {
        override fun storyLinkListener() = shareAsText

        override fun storyTextListener() = shareAsText
    }

    fun initialize() = Unit

    fun getSharingRepository(): SharingRepository = sharingRepository
}
