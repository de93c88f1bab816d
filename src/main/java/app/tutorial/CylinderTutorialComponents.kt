package app.tutorial

import app.accessory.sync2.CylinderLockDevice
import app.lock.control2.OpenLockViewModel
import app.ralsarix.sync2.CylinderSync

/*
 * The demount tutorial's jobs (cylinderWatchCoroutine, sendTimeoutCommandCoroutine,
 * sendStoredCommandCoroutine) reach two components of the door cylinder's controller under these
 * names.
 */

/** The cylinder's settings sync, which writes its coupled time (setCoupledFor). */
val CylinderLockDevice.response: CylinderSync get() = firmware as CylinderSync

/** The cylinder's open-lock component (tryOpenLock). */
val CylinderLockDevice.protocol: OpenLockViewModel get() = lockConfig
