// Stand-in for the Branch.io link service, which is not rebuilt.
package sharing

import javax.inject.Inject
import share.ShareListener

/**
 * Starting it does nothing and it makes no links, so the reader's share listeners it gives hold no
 * link of their own.
 */
class BranchIoRepository @Inject constructor() {

    private val sharingRepository = object : SharingRepository {
        override fun storyLinkListener() = object : ShareListener {}

        override fun storyTextListener() = object : ShareListener {}
    }

    fun initialize() = Unit

    fun getSharingRepository(): SharingRepository = sharingRepository
}
