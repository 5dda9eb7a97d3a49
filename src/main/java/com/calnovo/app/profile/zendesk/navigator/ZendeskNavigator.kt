package com.calnovo.app.profile.zendesk.navigator

import android.content.Context
import android.net.Uri
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.core.navigation.NavigationDispatcher
import profile.DeviceMetadata
import javax.inject.Inject

/**
 * Stand-in for the help-desk SDK: its help centre and contact form are opened as pages of the help
 * site in the app's web view, with the device's details in the address. Application and client
 * ids, categories and the contact flag are the SDK's settings and are not used here.
 */
class ZendeskNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun navigateToHelp(
        @StringRes label: Int,
        @StringRes url: Int,
        @StringRes applicationName: Int,
        @StringRes applicationId: Int,
        @StringRes oauthClientId: Int,
        @ArrayRes categories: Int,
        @BoolRes showContactUs: Int,
        deviceMetadata: DeviceMetadata,
    ) = open(context.getString(label), context.getString(url), deviceMetadata)

    @Suppress("UNUSED_PARAMETER")
    fun navigateToContactUs(
        @StringRes url: Int,
        @StringRes applicationName: Int,
        @StringRes applicationId: Int,
        @StringRes oauthClientId: Int,
        deviceMetadata: DeviceMetadata,
    ) = open(context.getString(applicationName), context.getString(url), deviceMetadata)

    private fun open(title: String, url: String, metadata: DeviceMetadata) {
        val address = Uri.parse(url).buildUpon()
            .appendQueryParameter("app_version", metadata.appVersion)
            .appendQueryParameter("os_version", metadata.osVersion)
            .build().toString()
        navigationDispatcher.emit { it.startActivity(WebViewActivity.getCallingIntent(it, title, address)) }
    }
}
