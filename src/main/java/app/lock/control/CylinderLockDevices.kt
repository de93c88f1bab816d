package app.lock.control

import app.accessory.sync2.CylinderLockDevice
import app.ralsarix.sync2.CylinderSync

/**
 * The cylinder's own sync component (coupled-for time, LED brightness, backend sync): the lock
 * sync a cylinder session is built with. CylinderSync works only on a CylinderLockDevice session.
 */
val CylinderLockDevice.lockController: CylinderSync
    get() = firmware as CylinderSync

/**
 * The cylinder's sync when its screen opens: the settings from the backend into the database, as
 * the Fca4100 screen (LockAliasViewModel) syncs its lock once on creation.
 */
suspend fun CylinderSync.syncLock() = syncFromBackend()
