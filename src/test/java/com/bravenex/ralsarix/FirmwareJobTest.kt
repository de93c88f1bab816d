package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The firmware update, as `firmware-steps.txt` goes it: a SmartX8078 paired, its device settings' Update firmware finds the newer
 * firmware that the backend replacement lists, the offer, the card scanned in firmware mode, the installation: the lock
 * took the image and reports its version (1.1.0.0) for its CM's firmware from then on.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class FirmwareJobTest {
    @Test
    fun theLockRunsTheNewFirmwareAfterTheUpdate() {
        AppRun().follow(File("src/test/resources/firmware-steps.txt").readLines())
        assertEquals(listOf(1, 1, 0, 0), device.StandInLock.inRange!!.firmware[0 to 0]!!.toList())
    }
}
