/*
 * Runs a Zenith form's request and exposes its progress as Compose state. submit sets the state to
 * loading, runs the request on the io dispatcher, and ends in done or in an error text. Subclasses
 * wrap their interactor calls in submit, and the screens read state to redraw. showError lets a
 * subclass show a message from resources without sending a request.
 */
package com.calnovo.auth.zenith.presentation.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/** What a Zenith form shows: a request on its way, the reason the last one failed, or done. */
data class ZenithFormState(val isLoading: Boolean = false, val error: String? = null, val isDone: Boolean = false)

/** A Zenith form sends one request at a time; a refused request shows the reason Zenith gives. */
abstract class ZenithFormViewModel(
    private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Backed by mutableStateOf, so composables that read it recompose on each change; only this
     * class assigns it.
     */
    var state by mutableStateOf(ZenithFormState())
        private set

    /**
     * Replaces the whole state, which also clears the loading and done flags.
     */
    protected fun showError(@StringRes message: Int) {
        state = ZenithFormState(error = context.getString(message))
    }

    protected fun submit(request: suspend () -> Unit) {
        // A second submit while one is running is ignored, so only one request is in flight.
        if (state.isLoading) return
        // A new state object clears the last error and done flag before the request starts.
        state = ZenithFormState(isLoading = true)
        viewModelScope.launch {
            state = try {
                // The request runs on the io dispatcher. The state is set back in viewModelScope's
                // own context.
                withContext(coroutineDispatchers.io) { request() }
                ZenithFormState(isDone = true)
            } catch (error: HttpException) {
                // An HTTP refusal shows Zenith's own message where one can be read, else the
                // generic unexpected-error text.
                ZenithFormState(error = reason(error) ?: context.getString(R.string.unexpected_error))
            } catch (error: IOException) {
                // A network failure, such as no connection, shows the network-error text.
                ZenithFormState(error = context.getString(R.string.network_error))
            }
        }
    }

    /**
     * Reads the error body as JSON and takes its "message" field. For example, {"message":"Email
     * taken"} gives "Email taken". A missing body, text that is not JSON, or no such field makes
     * runCatching yield null.
     */
    private fun reason(error: HttpException): String? = runCatching {
        JsonParser.parseString(error.response()?.errorBody()?.string()).asJsonObject.get("message").asString
    }.getOrNull()
}
