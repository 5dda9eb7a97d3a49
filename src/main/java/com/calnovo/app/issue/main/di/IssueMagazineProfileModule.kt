package com.calnovo.app.issue.main.di

import android.app.Activity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileHybridView

/** The magazine profile screen is its presenter's view. */
object IssueMagazineProfileModule {
    @JvmStatic
    fun provideMagazineProfileHybridView(activity: Activity): MagazineProfileHybridView = activity as MagazineProfileHybridView
}
