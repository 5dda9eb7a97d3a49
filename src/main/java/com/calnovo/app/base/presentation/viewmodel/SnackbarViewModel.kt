/*
 * Shows snackbars from a view model that implements this interface and supplies an Application and
 * a SnackbarHostState. Each method first works out its text, from a raw string, a string resource
 * or an error-code lookup. It then launches a coroutine in the receiving ViewModel's
 * viewModelScope, because showSnackbar suspends until the snackbar closes. The retry, undo and
 * error-code variants all lead into the private action method, which maps the snackbar's result to
 * the onAction or onDismiss callback.
 */
package com.calnovo.app.base.presentation.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.util.getErrorFromResource
import kotlinx.coroutines.launch
import resources.R

interface SnackbarViewModel {

    val application: Application
    val snackbarState: SnackbarHostState

    fun ViewModel.showSnackbar(message: String) {
        viewModelScope.launch {
            snackbarState.showSnackbar(message)
        }
    }

    fun ViewModel.showSnackbar(@StringRes message: Int) {
        viewModelScope.launch {
            snackbarState.showSnackbar(application.getString(message))
        }
    }

    fun ViewModel.showSnackbar(code: String, message: String) {
        viewModelScope.launch {
            snackbarState.showSnackbar(application.getErrorFromResource(code, message))
        }
    }

    /**
     * The "[GREEN]" prefix is sent as part of the message text, and the snackbar uses a long
     * duration instead of the default.
     */
    fun ViewModel.showGreenSnackbar(@StringRes message: Int) {
        viewModelScope.launch {
            snackbarState.showSnackbar("[GREEN]${application.getString(message)}", duration = SnackbarDuration.Long)
        }
    }

    /**
     * The error text comes from getErrorFromResource, using the code and the fallback message, and
     * is then shown with a retry action.
     */
    fun ViewModel.showSnackbarErrorCode(code: String, message: String, onAction: () -> Unit, onDismiss: () -> Unit = {}) {
        showSnackbarWithRetry(application.getErrorFromResource(code, message), onAction, onDismiss)
    }

    fun ViewModel.showSnackbarWithRetry(message: String, onAction: () -> Unit, onDismiss: () -> Unit = {}) {
        showSnackbarWithAction(message, application.getString(R.string.retry), onAction, onDismiss)
    }

    fun ViewModel.showSnackbarWithRetry(@StringRes message: Int, onAction: () -> Unit, onDismiss: () -> Unit = {}) {
        showSnackbarWithRetry(application.getString(message), onAction, onDismiss)
    }

    fun ViewModel.showSnackbarWithUndo(@StringRes message: Int, onAction: () -> Unit, onDismiss: () -> Unit = {}) {
        showSnackbarWithAction(application.getString(message), application.getString(R.string.undo), onAction, onDismiss)
    }

    /**
     * If the ViewModel is cleared while the snackbar is showing, its scope is cancelled and
     * neither callback runs.
     */
    private fun ViewModel.showSnackbarWithAction(message: String, action: String, onAction: () -> Unit, onDismiss: () -> Unit = {}) {
        viewModelScope.launch {
            when (snackbarState.showSnackbar(message, action)) {
                SnackbarResult.ActionPerformed -> onAction()
                SnackbarResult.Dismissed -> onDismiss()
                else -> Unit
            }
        }
    }
}
