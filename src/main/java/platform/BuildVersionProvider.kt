package platform

import android.os.Build
import javax.inject.Inject

/**
 * The Android version the app runs on.
 */
open class BuildVersionProvider @Inject constructor() {
    open fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
