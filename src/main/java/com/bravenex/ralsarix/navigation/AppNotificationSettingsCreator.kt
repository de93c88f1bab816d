/*
 * Returns the Screen.AppNotificationSettings object itself whatever the Parcel holds, so there are
 * no fields to restore.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AppNotificationSettingsCreator : Parcelable.Creator<Screen.AppNotificationSettings> {
    override fun createFromParcel(parcel: Parcel): Screen.AppNotificationSettings {
        // The value is read only to move past it and is never used.
        parcel.readInt() // NOTE: have to match write
        return Screen.AppNotificationSettings
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.AppNotificationSettings>(size)
}
