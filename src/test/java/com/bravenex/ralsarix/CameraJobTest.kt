package com.bravenex.ralsarix

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The camera job from the start, as `camera-code-steps.txt` goes it: the camera added with its code, the code changed at
 * the camera (the app's old one refused), then in the camera's settings: the camera opens with the new code.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CameraJobTest {
    @Test
    fun theCameraOpensWithTheChangedSecurityCode() {
        val driver = AppRun().follow(File("src/test/resources/camera-code-steps.txt").readLines())
        assertTrue(driver.screenText().toString(), "Tap start overlay text" in driver.screenText())
        assertTrue(ipcamera.StandInCamera.camera("CAMS-000001-STAND")!!.sessions.any { it.authorized })
    }
}
