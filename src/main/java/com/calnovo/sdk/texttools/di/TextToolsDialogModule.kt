/*
 * Casts a fragment to the text-tools view; any other fragment throws ClassCastException.
 */
package com.calnovo.sdk.texttools.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.texttools.presentation.TextToolsContract

class TextToolsDialogModule {
    companion object {
        fun bindView(fragment: Fragment) = fragment as TextToolsContract.View
    }
}
