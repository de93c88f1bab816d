/*
 * Lists why the device-connection check can be opened. Every case is parcelable and carries an
 * optional screen. Only the lock-sharing case also carries a lock id.
 */
package com.bravenex.ralsarix.dialog

import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen

import kotlinx.parcelize.Parcelize

sealed interface EnsureDeviceConnectedScenario : Parcelable {
    val screen: Screen?

    @Parcelize
    class ShareAccessLock(val lockId: LockId, override val screen: Screen?) :
        EnsureDeviceConnectedScenario

    @Parcelize
    class ShareAccessAccessory(override val screen: Screen?) : EnsureDeviceConnectedScenario

    @Parcelize
    class ResetAccessory(override val screen: Screen?) : EnsureDeviceConnectedScenario

    @Parcelize
    class GenericAccessory(override val screen: Screen?) : EnsureDeviceConnectedScenario
}
