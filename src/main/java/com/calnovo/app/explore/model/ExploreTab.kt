/*
 * Sealed explore tab base: every tab supplies a name and page id.
 */
package com.calnovo.app.explore.model

import android.os.Parcelable
import java.io.Serializable

sealed class ExploreTab : Parcelable, Serializable {
    abstract fun getTabName(): String
    abstract fun getPageId(): Long
}
