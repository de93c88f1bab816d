package com.bravenex.ralsarix.device.controller

import app.accessory.sync2.LockSession

/**
 * The controller of a Splice lock, as the geofence and lost-lock screens cast the registry's
 * controller (LockControllerRegistry.getController) to it: its stored record and settings, and the
 * software reset that restarts a lost lock.
 */
interface LockControllerSplice : LockSession {

    /** The lock's stored record (GeofenceViewModel.lockRecord). */
    val lockRecord: Any?

    /** The lock's settings (GeofenceViewModel.lockSettings). */
    val lockSettings: Any?

    /** Restarts the lock's firmware (LockScreenViewModel's reboot confirmation). */
    suspend fun softwareReset()
}
