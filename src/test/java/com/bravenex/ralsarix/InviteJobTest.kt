package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A manual invitation, as `invite-steps.txt` goes it: Erika invites Jonas by hand (the share sheet's link and a
 * code); Jonas opens the link on his own account, his wrong code is refused, the right one sets the lock up, his home lists it.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class InviteJobTest {
    @Test
    fun aWrongCodeIsRefusedAndTheRightOneListsTheLockOnTheInvitedHome() {
        val steps = File("src/test/resources/invite-steps.txt").readLines().map { it.trim() }
        // Up to the wait after the first Retrieve (the wrong code), then the rest.
        val wrong = steps.indexOf("tap Retrieve") + 2
        val driver = AppRun().follow(steps.take(wrong))
        val refused = driver.screenText()
        assertTrue(refused.toString(), "The code does not match this invitation." in refused && "Retrieve" in refused)
        steps.drop(wrong).filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { driver.step(it); driver.print(it) }
        val home = driver.screenText()
        assertTrue(home.toString(), "Hour text, Jonas" in home && device.StandInLock.inRange!!.serial in home)
        // At the backend the lock's users hold Jonas's account.
        val access = backend.BackendServer.running!!.devices.single { it["serial"] == device.StandInLock.inRange!!.serial }["access"] as List<*>
        assertTrue(access.toString(), access.any { (it as Map<*, *>)["email"] == "jonas@example.com" })
    }
}
