/*
 * Casts a fragment to the thank-you view for injection; any other fragment throws
 * ClassCastException.
 */
package com.calnovo.sdk.thankyouforreading.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingContract

class ThankYouForReadingModule {
    companion object {
        fun provideView(fragment: Fragment) = fragment as ThankYouForReadingContract.View
    }
}
