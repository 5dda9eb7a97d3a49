/*
 * Casts an Android view to the table-of-contents view for injection.
 */
package com.calnovo.sdk.toc.di

import android.view.View
import com.calnovo.sdk.toc.presentation.TocContract

class TocModule {
    companion object {
        fun provideView(view: View) = view as TocContract.View
    }
}
