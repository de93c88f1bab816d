package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The info stream, as `infostream-steps.txt` goes it: Clara shares her lock with Jonas; his home lists the backend's
 * entry of that sharing, its button opens the info stream page, and a tap on the entry goes back home.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class InfoStreamJobTest {
    @Test
    fun theSharingIsNewsForTheInvitedUserAndItsTapGoesHome() {
        val shown = AppRun().follow(File("src/test/resources/infostream-steps.txt").readLines()).screenText()
        assertTrue(shown.toString(), "Hour text, Jonas" in shown && "Clara Muster shares Share device default user name Clara Smartx 6000a with you" in shown)
    }
}
