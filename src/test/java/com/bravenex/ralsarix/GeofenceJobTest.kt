package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A geofence, as `geofence-steps.txt` goes it: the Splice on the account at the backend, brought down at the log-in, its
 * settings' tracking mode set to geofence, the geofence around the device's position saved: the Splice holds the one
 * geofence and tracks by it (XLTrackingMode 3).
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class GeofenceJobTest {
    @Test
    fun theGeofenceIsSavedOnTheSplice() {
        AppRun().follow(File("src/test/resources/geofence-steps.txt").readLines())
        val splice = device.StandInSplice.inRange!!
        assertEquals(1, splice.geofences.size)
        assertEquals(3.toByte(), splice.trackingMode)
    }
}
