/*
 * Rebuilds a BackendAlarmNotification result from a parcel by reading one nested
 * AlarmNotificationPayload with the result class's class loader. A null payload fails the !! check
 * and throws. newArray returns an array of nulls of the requested size.
 */
package com.bravenex.ralsarix.activity

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload

class BackendAlarmNotificationCreator : Parcelable.Creator<ActivityViewModel.ParseIntentResult.BackendAlarmNotification> {
    override fun createFromParcel(parcel: Parcel): ActivityViewModel.ParseIntentResult.BackendAlarmNotification {
        return ActivityViewModel.ParseIntentResult.BackendAlarmNotification(
            parcel.readParcelable<AlarmNotificationPayload>(
                ActivityViewModel.ParseIntentResult.BackendAlarmNotification::class.java.classLoader,
            )!!,
        )
    }

    override fun newArray(size: Int): Array<ActivityViewModel.ParseIntentResult.BackendAlarmNotification?> {
        return arrayOfNulls(size)
    }
}
