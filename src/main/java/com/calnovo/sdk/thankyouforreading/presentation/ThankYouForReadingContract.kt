/*
 * The view takes an issue name and string-resource ids for the button and the message; the
 * presenter starts, handles clicks and is destroyed.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import androidx.annotation.StringRes

interface ThankYouForReadingContract {

    interface View {
        fun showIssueName(name: String)
        fun showButton(@StringRes text: Int)
        fun showMessage(@StringRes text: Int)
    }

    interface ViewActions {
        fun start(publicationId: Int, issueId: Int)
        fun onButtonClick()
        fun destroy()
    }
}
