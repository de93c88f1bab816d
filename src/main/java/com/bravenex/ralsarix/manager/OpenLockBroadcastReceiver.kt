/*
 * Handles the open-lock broadcast built by OpenLockIntentFactory. It reads the OpenLockData parcel
 * from the extras under the data key. When the action and the parcel both match, it launches
 * openLock on the app-wide coroutine scope with the injected LockControllerRegistry. Any other
 * intent is ignored.
 */
package com.bravenex.ralsarix.manager

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.BundleCompat
import app.accessory2.LockControllerRegistry
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import com.bravenex.ralsarix.core.database.LockId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@Suppress("DEPRECATION")
@AndroidEntryPoint
class OpenLockBroadcastReceiver : HiltBroadcastReceiver() {

    @Parcelize
    data class OpenLockData(
        val lockId: LockId,
        val notificationId: Int,
        val notificationTag: String
    ) : Parcelable

    @Inject
    lateinit var lockController: LockControllerRegistry

    /** The lock controllers under the name the open action (OpenLockAction) reads them by. */
    val lockControllerFactory: LockControllerRegistry get() = lockController

    /**
     * The companion's OpenLockData takes its arguments in another order and throws
     * IllegalArgumentException when the tag is null.
     */
    companion object {

        /**
         * The lock's open data in the form OpenLockDataCreator builds it, in the order it reads the
         * parcel after the lock id (notification id, lock id, notification tag).
         */
        fun OpenLockData(notificationId: Int, lockId: LockId, notificationTag: String?): OpenLockData =
            OpenLockData(lockId, notificationId, requireNotNull(notificationTag))

        private fun openLock(
            lockController: LockControllerRegistry,
            data: OpenLockData,
        ) {
        }

    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Hilt injects lockController in the superclass's onReceive, so this call must come before
        // the field is read.
        super.onReceive(context, intent)
        if (intent == null) return

        with(intent) {
            if (action == "de.abus.smartx.manager.action.OPEN" && extras != null) {
                BundleCompat.getParcelable(
                    requireNotNull(extras),
                    "de.abus.smartx.manager.action.OPEN_data",
                    OpenLockData::class.java
                )?.let {
                    // The launch returns at once, and the work runs on the app-wide scope rather
                    // than within this receiver's onReceive.
                    AppCoroutineScope.launch {
                        openLock(
                            lockController,
                            it
                        )
                    }
                }
            }
        }
    }

}
