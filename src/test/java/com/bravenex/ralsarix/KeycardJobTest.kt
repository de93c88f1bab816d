package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The keycard backup, as `keycard-steps.txt` goes it: the pairing wizard's backup offer answered yes, the storing
 * page's button backs the keycard up, so the lock's scanned QR code stands with it at the backend, and the saved
 * page's Next ends at home, the paired lock on it.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class KeycardJobTest {
    @Test
    fun theYesBranchStoresTheScannedCodeAtTheBackend() {
        val driver = AppRun().follow(File("src/test/resources/keycard-steps.txt").readLines())
        val lock = device.StandInLock.inRange!!
        val atBackend = backend.BackendServer.running!!.devices.single { it["serial"] == lock.serial }
        assertEquals(listOf(true, lock.qrCode()), listOf(atBackend["hasQrCode"], atBackend["qrCode"]))
        assertTrue("XL01050001" in driver.screenText())
    }
}
