/*
 * An activity that shows an empty FrameLayout and receives injected SharedPreferences.
 */
package com.calnovo.sdk.gallery.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.FrameLayout
import com.calnovo.sdk.base.presentation.HiltSdkActivity
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import javax.inject.Inject

class GalleryActivity : HiltSdkActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Hands this activity to SdkActivityComponent.injectGalleryActivity, which sets
     * sharedPreferences.
     */
    override fun inject(component: SdkActivityComponent) = component.injectGalleryActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
