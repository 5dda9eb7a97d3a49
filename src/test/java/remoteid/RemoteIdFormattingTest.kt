/*
 * Builds the remote id interactor from a faked ConfigurationRepository and the four formatters.
 * The tests check which formatter the settings select by what format returns for a given id.
 */
package remoteid

import com.calnovo.app.splash.di.SplashRemoteIdInteractorFactory
import configuration.ConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.fake

/** The remote user id is formatted for analytics by the formatter of the configured provider. */
class RemoteIdFormattingTest {

    private fun format(id: String, vararg settings: Pair<String, Any?>): String {
        // The default getFhApiKey answer comes first so that a test's own one replaces it, since
        // toMap keeps the last pair per name; unset Boolean flags answer false.
        val configuration = fake<ConfigurationRepository>(answers = arrayOf("getFhApiKey" to "", *settings))
        return SplashRemoteIdInteractorFactory.provideRemoteIdInteractor(
            configuration, Auth0RemoteIdFormatter(), FhRemoteIdFormatter(), GigyaRemoteIdFormatter(), UnknownRemoteIdFormatter(),
        ).format(id)
    }

    @Test
    fun `an Auth0 id reaches analytics without its connection`() {
        // The part up to and including the bar is dropped.
        assertEquals("5f7c8ec7c33c6c004bbafe82", format("google-oauth2|5f7c8ec7c33c6c004bbafe82", "isAuth0Enabled" to true))
    }

    @Test
    fun `Auth0 outranks the other providers, and without it the id stays as it comes`() {
        val everything = arrayOf("isAuth0Enabled" to true, "getFhApiKey" to "key", "isGigyaEnabled" to true)
        assertEquals("42", format("auth0|42", *everything))
        // Without isAuth0Enabled the other settings leave the id unchanged.
        assertEquals("auth0|42", format("auth0|42", "getFhApiKey" to "key", "isGigyaEnabled" to true))
        assertEquals("auth0|42", format("auth0|42"))
    }
}
