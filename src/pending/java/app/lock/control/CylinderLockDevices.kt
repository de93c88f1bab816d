package app.lock.control

import app.accessory.sync2.CylinderLockDevice
import app.ralsarix.sync2.CylinderSync

/**
 * The cylinder's own sync component (coupled-for time, LED brightness, backend sync): the lock
 * sync a cylinder session is built with. CylinderSync works only on a CylinderLockDevice session.
 */
val CylinderLockDevice.lockController: CylinderSync
    get() = firmware as CylinderSync
