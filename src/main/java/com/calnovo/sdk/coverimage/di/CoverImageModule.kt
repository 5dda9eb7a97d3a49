/*
 * Casts the given fragment to the cover image view contract; a fragment that does not implement it
 * throws ClassCastException.
 */
package com.calnovo.sdk.coverimage.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.coverimage.presentation.CoverImageContract

class CoverImageModule {
    companion object {
        fun provideReadAdView(fragment: Fragment) = fragment as CoverImageContract.View
    }
}
