/*
 * Builds the explicit intent that OpenLockBroadcastReceiver handles. Its action and the key of the
 * OpenLockData extra must match what onReceive checks, so a change to either string belongs in
 * both files.
 */
package com.bravenex.ralsarix.manager

import android.app.Application
import android.content.Intent
import com.bravenex.ralsarix.core.database.LockId

object OpenLockIntentFactory {

    fun createOpenLockIntent(
        application: Application,
        lockId: LockId,
        notificationId: Int,
        notificationTag: String
    ): Intent {
        return Intent(
            application,
            OpenLockBroadcastReceiver::class.java
        ).putExtra(
            "de.abus.smartx.manager.action.OPEN_data",
            OpenLockBroadcastReceiver.OpenLockData(
                lockId = lockId,
                notificationId = notificationId,
                notificationTag = notificationTag
            )
        ).setAction(
            "de.abus.smartx.manager.action.OPEN"
        )
    }

}
