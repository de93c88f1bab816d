/*
 * Checks that ResetStateAction closes the dialog and opens the settings screen that matches its
 * mode. Mode 1 opens the location source settings. Mode 0 opens this app's details page.
 * nextStartedActivity takes the recorded intent off the shadow, so the second read returns the
 * second call's intent.
 */
package app.abus.ui

import android.app.Activity
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResetStateActionTest {

    @Test
    fun closesTheDialogAndOpensTheSettingsScreenOfItsMode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val state = mutableStateOf(true)

        ResetStateAction(activity, state, 1).invoke()
        assertFalse(state.value)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // The state goes back to true so the next assertFalse proves the second call closed it
        // too.
        state.value = true
        ResetStateAction(activity, state, 0).invoke()
        assertFalse(state.value)
        val appSettings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.action)
        // The app details page is addressed by a package: URI built from this app's package name.
        assertEquals("package:${activity.packageName}", appSettings.dataString)
    }
}
