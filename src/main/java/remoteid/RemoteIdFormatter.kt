package remoteid

import javax.inject.Inject

/** Turns the user id a sign-in provider gives into the id that analytics reports. */
interface RemoteIdFormatter {
    fun format(unformattedId: String): String
}

/** Auth0 ids carry their connection before a `|` ("auth0|123"); analytics gets the part after it. */
class Auth0RemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId.substringAfterLast('|')
}

class FhRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId.trim()
}

class GigyaRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId.trim()
}

class UnknownRemoteIdFormatter @Inject constructor() : RemoteIdFormatter {
    override fun format(unformattedId: String) = unformattedId
}
