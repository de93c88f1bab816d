package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The lock job from the start, as `lock-steps.txt` goes it: the stand-in padlock paired, its details connected, then
 * their own buttons (icons without text, tapped by their place) lock it and open it: the lock hears the lock command,
 * then the open command. App's start holds process-wide state, so it runs in a JVM of its own (the job-tests execution).
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class LockJobTest {
    @Test
    fun theDetailsButtonsLockThenOpenTheLock() {
        AppRun().follow(File("src/test/resources/lock-steps.txt").readLines())
        val commands = device.StandInLock.inRange!!.events.map { it.second.toInt() }
        assertEquals(listOf(0x103, 0x101), commands.filter { it == 0x103 || it == 0x101 })
    }
}
