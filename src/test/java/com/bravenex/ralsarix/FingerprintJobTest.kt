package com.bravenex.ralsarix

import device.StandInAccessory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A fingerprint's enrollment, as `fingerprint-steps.txt` goes it: a Fca4100 and the fingerprint scanner paired, the scanner's users and their
 * add button, the owner's enrollment: the finger laid on it until the progress is full, confirmed, named: the scanner
 * holds the one finger, with its action kept under the same fingerprint id, and has read its user's secrets.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class FingerprintJobTest {
    @Test
    fun theOwnersFingerIsStoredOnTheScanner() {
        AppRun().follow(File("src/test/resources/fingerprint-steps.txt").readLines())
        val scanner = StandInAccessory.installed[StandInAccessory.Kind.FINGERPRINT_SCANNER]!!
        assertEquals(1, scanner.fingerprints.size)
        assertEquals(scanner.fingerprints.keys, scanner.actions.keys)
        // The finger's user on the lock (its action's third byte) handed on to the scanner: that user's keys there.
        assertEquals(listOf(scanner.actions.values.single()[2]), scanner.secrets.keys.map { it.second })
    }
}
