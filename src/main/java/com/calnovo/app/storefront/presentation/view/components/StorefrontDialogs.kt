/*
 * Shows at most one pending dialog per composition, taking the first entry of the view model's
 * dialog list. It shows that dialog through a DialogNavigator tied to the host activity and then
 * reports it back as shown.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontDialog
import extensions.findActivity
import dialog.DialogNavigator
import resources.StringResources

@Composable
internal fun StorefrontDialogs(viewModel: StorefrontViewModel) {
    val dialog = viewModel.dialogs.firstOrNull() ?: return
    // The cast throws if the context's activity is not an AppCompatActivity.
    val activity = LocalContext.current.findActivity() as AppCompatActivity
    // Keyed on the activity, so a new navigator is built only when the activity changes.
    val navigator = remember(activity) { DialogNavigator(activity) }

    when (dialog) {
        is StorefrontDialog.AlreadySubscribed -> {
            navigator.show(StringResources.already_subscribed_dialog)
        }
        else -> Unit
    }

    // This is also reached for dialog types the when above ignores.
    viewModel.confirmDialogShown(dialog)
}
