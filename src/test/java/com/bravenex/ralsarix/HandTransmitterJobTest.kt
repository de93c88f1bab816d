package com.bravenex.ralsarix

import com.bravenex.xlockprotocol.dto.ClickPattern
import device.StandInAccessory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The hand transmitter's button assignment, as `accessory-steps.txt` goes it, confirmed a second time: the lock on the
 * single press stays on the single press (the transmitter holds no double-press button).
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class HandTransmitterJobTest {
    @Test
    fun aConfirmedAssignmentKeepsEachLockOnItsPress() {
        AppRun().follow(File("src/test/resources/accessory-steps.txt").readLines() + listOf("tap Confirm and telegram button assignment", "wait 3000", "wait 3000"))
        val buttons = StandInAccessory.installed[StandInAccessory.Kind.HAND_TRANSMITTER]!!.buttons
        assertEquals(buttons.toString(), setOf(ClickPattern.Single.code), buttons.keys.map { it.third }.toSet())
    }
}
