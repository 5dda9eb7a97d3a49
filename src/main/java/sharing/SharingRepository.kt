package sharing

import share.ShareListener

/**
 * Shares stories from the reader, as a link to the story or as its text.
 */
interface SharingRepository {
    fun storyLinkListener(): ShareListener

    fun storyTextListener(): ShareListener
}
