package com.bravenex.ralsarix

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Cfa3100's driving speed, as `cfa-steps.txt` goes it: the second speed saved on the lock and at the backend
 * without an error, and the sheet opened again shows it chosen.
 */
@RunWith(AppRunner::class)
@Config(sdk = [35], application = com.bravenex.ralsarix.app.App::class)
class CfaJobTest {
    @Test
    fun theDrivingSpeedIsSavedAndReadBack() {
        val driver = AppRun().follow(File("src/test/resources/cfa-steps.txt").readLines())
        assertFalse(driver.screenText().toString(), "Resolve error message error" in driver.screenText())
        assertTrue(driver.nodes().any { n ->
            n.config.getOrNull(SemanticsProperties.Selected) == true && n.children.any { "Case id code1 text" in driver.texts(it) }
        })
    }
}
