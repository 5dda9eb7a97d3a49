package remoteid

import javax.inject.Inject

/**
 * Turns the user id that the sign-in provider gives into the id that analytics attributes events
 * to.
 */
interface RemoteIdFormatter {
    fun format(unformattedId: String): String
}

/** Auth0 ids are `connection|id`; analytics gets the id alone. */
class Auth0RemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId.substringAfterLast('|')
}

/** FH ids are used as they come. */
class FhRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId
}

/** Gigya UIDs are used as they come. */
class GigyaRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId
}

/** With no known provider, the id is used as it comes. */
class UnknownRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId
}
