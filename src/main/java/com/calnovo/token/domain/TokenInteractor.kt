/*
 * Keeps a usable API token on hand. getApiToken returns the stored token; when it is missing or
 * expired, it refreshes it under a lock shared by all instances, picking the refresh path from the
 * old token's type, and saves the result. Refresh paths can move a logged-in user from the old V2
 * type onto a V3 user token through tracking, or fall back to anonymous tokens. Outcomes are
 * reported to the listener held by TokenDataProvider.
 */
package com.calnovo.token.domain

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.data.TokenEventListener
import com.calnovo.token.domain.model.ApiToken
import com.calnovo.token.domain.model.ApiToken.Companion.create
import com.calnovo.token.domain.model.ApiToken.Type
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber

class TokenInteractor @Inject constructor(
  private val tokenRepository: TokenRepository
) {
  private companion object {
    /**
     * Being in the companion, this lock is shared by every instance, so only one refresh runs at a
     * time.
     */
    val mutex: Mutex = Mutex()
  }

  private suspend fun fetchAnonymousToken(): ApiToken {
    val tokenResponse = tokenRepository.fetchAnonymousToken()

    return create(
      tokenResponse.accessToken,
      tokenResponse.refreshToken,
      tokenResponse.expiresIn,
      Type.V3Anonymous
    )
  }

  private suspend fun fetchUserToken(): ApiToken {
    try {
      val tokenResponse = tokenRepository.fetchUserToken()

      return create(
        tokenResponse.accessToken,
        tokenResponse.refreshToken,
        tokenResponse.expiresIn,
        Type.V3User
      )
    } catch (error: HttpException) {
      when (error.code()) {
        in 400..499 -> {
          // notifyDeviceLimitForcedLogOut returns Unit, which is not null, so the elvis branch
          // runs only when the body is not the authentication error.
          error.takeIf { isAuthenticationError(it) }
            ?.let { notifyDeviceLimitForcedLogOut() }
            ?: notifyUserTokenPermanentlyExpired()
        }
        else -> throw error
      }
    }

    // Reached only after a 4xx error: the user token is replaced by an anonymous one, while any
    // other HTTP code was rethrown above.
    return fetchAnonymousToken()
  }

  private fun getTokenListener(): TokenEventListener? = TokenDataProvider.tokenListener

  private suspend fun tracking(userId: Long): ApiToken {
    // An error here propagates to the caller. Once this token exists, any tracking failure reports
    // its HTTP code, or -1 for non-HTTP errors, and this anonymous token is returned instead.
    val otherApiToken = fetchAnonymousToken()

    try {
      val tokenResponse = tokenRepository.trackToken(userId, otherApiToken.accessToken)
      notifyTrackingResult(HttpURLConnection.HTTP_OK)

      return create(
        tokenResponse.accessToken,
        tokenResponse.refreshToken,
        tokenResponse.expiresIn,
        Type.V3User
      )
    } catch (exception: HttpException) {
      notifyTrackingResult(exception.code())
    } catch (exception: Exception) {
      notifyTrackingResult(-1)
    }

    return otherApiToken
  }

  fun getApiToken(): ApiToken? {
    var apiToken = tokenRepository.getToken()

    if (apiToken == null || apiToken.isExpired()) {
      // Blocks the calling thread until the refresh finishes.
      runBlocking {
        mutex.withLock {
          apiToken = tokenRepository.getToken()

          if (apiToken == null || apiToken!!.isExpired()) {
            try {
              // A missing token counts as V2, so a first refresh tracks a logged-in user or else
              // gets an anonymous token.
              val type = apiToken?.type ?: Type.V2

              var newApiToken = when (type) {
                Type.V2 -> {
                  getTokenListener()?.takeIf { it.isUserLogged() }
                    ?.run { tracking(this.userId) }
                    ?: fetchAnonymousToken()
                }
                Type.V3Anonymous -> fetchAnonymousToken()
                Type.V3User -> fetchUserToken()
              }

              saveToken(newApiToken)
              apiToken = newApiToken
            } catch (exception: Exception) {
              // On failure nothing is saved, and the old expired token or null is returned.
              Timber.w("Failed to update token: $exception")
            }
          }
        }
      }
    }

    return apiToken
  }

  fun isAuthenticationError(error: HttpException): Boolean {
    val errorBodyString = error.response()?.errorBody()?.string()
    return errorBodyString?.let {
      // An empty body gives null, which is no authentication error.
      Gson().fromJson(it, CalnovoErrorType.AuthenticationException::class.java)?.code ==
        1020100051
    } ?: false
  }

  suspend fun notifyDeviceLimitForcedLogOut() {
    getTokenListener()?.onDeviceLimitForcedLogOut()
  }

  suspend fun notifyUserTokenPermanentlyExpired() {
    getTokenListener()?.onUserTokenPermanentlyExpired()
  }

  suspend fun notifyTrackingResult(responseCode: Int) {
    getTokenListener()?.onTrackingResult(responseCode)
  }

  fun clearToken() {
    return tokenRepository.clearToken()
  }

  fun saveToken(apiToken: ApiToken) {
    return tokenRepository.saveToken(apiToken)
  }
}
