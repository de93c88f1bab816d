package app.sync

import app.event.DeviceLockViewModel
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import logging.Logger2

/*
 * The lock record and log calls of the difference calculation (LockSyncDifferences) in the form it
 * reads them from the sync it runs in.
 */

/** The lock's entity component: the session's state holder of the lock's stored record. */
internal val UserAndScheduleSync.lockComponent: DeviceLockViewModel get() = getLockController().motorState

/** The holder of the lock's stored record (the entity component itself). */
internal fun DeviceLockViewModel.getDeviceHolder(): DeviceLockViewModel = this

/** The lock's stored record, as it stands now. */
internal fun DeviceLockViewModel.getDeviceEntity(): DeviceEntity = device()

/**
 * The tag of the calculation's log lines: the component's logger is already tagged with the lock,
 * so the calculation's own tag (the sync's name and the lock's name) leaves it as it is.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Logger2.setTag(tag: String) = Unit
