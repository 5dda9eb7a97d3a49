/*
 * Holds three push-notification opt-in flags and makes them Parcelable by hand, writing each flag
 * as an int and reading the flags back in the same order.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class PushNotifications(
    val pushContentDiscovery: Boolean,
    val pushNewIssuePublished: Boolean,
    val pushPromotions: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotifications> = PushNotificationsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, so (true, false, true) goes out
     * as 1, 0, 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (pushContentDiscovery) 1 else 0)
        parcel.writeInt(if (pushNewIssuePublished) 1 else 0)
        parcel.writeInt(if (pushPromotions) 1 else 0)
    }

    class PushNotificationsCreator : Parcelable.Creator<PushNotifications> {
        /**
         * Any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = PushNotifications(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<PushNotifications?>(size)
    }
}
