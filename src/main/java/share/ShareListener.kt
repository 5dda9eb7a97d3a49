package share

import android.content.Context
import com.calnovo.sdk.base.domain.model.StoryInformation

/**
 * Shares a story from the reader; the app hands one to the reader's configuration.
 */
interface ShareListener {
    fun share(context: Context, story: StoryInformation)
}
