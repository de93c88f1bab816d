package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A lock's users, as `users-steps.txt` goes it: a pending invitation listed, resent and withdrawn on its page, then
 * Jonas, who accepted his, deleted on his page (Cancel first, then OK): gone from the details, the lock and the backend.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class ShareJobTest {
    @Test
    fun aDeletedUserIsGoneFromTheDetailsTheLockAndTheBackend() {
        val driver = AppRun().follow(File("src/test/resources/users-steps.txt").readLines())
        val screen = driver.screenText()
        assertTrue(screen.toString(), "Action manage users" in screen && "Jonas Berg" !in screen)
        // At the backend the lock's users are Erika and Lena's slot (her withdrawn invitation's); the lock holds those and its
        // own two (master and owner): Jonas's slot was deleted on it.
        val lock = device.StandInLock.inRange!!
        val access = (backend.BackendServer.running!!.devices.single { it["serial"] == lock.serial }["access"] as List<*>).map { it as Map<*, *> }
        assertTrue(access.toString(), access.none { it["email"] == "jonas@example.com" || it["firstName"] == "Jonas" })
        // Lena's manual invitation: its share id's link shared when it was made and resent from its page; then withdrawn.
        val shareIds = driver.sharedTexts.map { it.substringAfter("data=") }
        assertTrue(shareIds.toString(), shareIds.size == 2 && shareIds.distinct().size == 1)
        assertEquals("revoked", backend.BackendServer.running!!.devices.flatMap { it["sharings"] as List<*> }.map { it as Map<*, *> }.single { it["id"] == shareIds[0] }["state"])
        assertEquals(setOf(1, 2) + access.map { (it["deviceUserId"] as Number).toInt() }, synchronized(lock.users) { lock.names.keys.map { it.toInt() }.toSet() })
    }
}
