/*
 * A dialog screen carrying SynchronizationDifferences. @Parcelize writes its parcel code, and its
 * route is derived from its own class on each access.
 */
package com.bravenex.ralsarix.navigation

import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import kotlinx.parcelize.Parcelize

@Parcelize
class `Screen$Dialogs$BackendSyncConfirmation`(
    val synchronizationDifferences: SynchronizationDifferences
) : Screen {
    override val route get() = ClassNameUtils.simpleNameOf(`Screen$Dialogs$BackendSyncConfirmation`::class)
}
