/*
 * Plugs Zenith into the AuthRepository contract. Its screenRenderer is the injected
 * ZenithWelcomeRenderer, which draws Zenith's part of the welcome screen.
 */
package com.calnovo.auth.zenith.data

import com.calnovo.auth.domain.AuthRepository
import com.calnovo.auth.domain.AuthScreenRenderer
import com.calnovo.auth.zenith.presentation.welcome.ZenithWelcomeRenderer
import javax.inject.Inject
import javax.inject.Singleton

/** Zenith, the app's sign-in provider. */
@Singleton
class ZenithRepository @Inject constructor(
    zenithWelcomeRenderer: ZenithWelcomeRenderer,
) : AuthRepository {
    /**
     * Fixed at construction, and since the repository is a singleton, every reader gets the same
     * renderer.
     */
    override val screenRenderer: AuthScreenRenderer = zenithWelcomeRenderer
}
