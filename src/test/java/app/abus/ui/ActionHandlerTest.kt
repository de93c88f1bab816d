package app.abus.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActionHandlerTest {

    private val app = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun linkActionOpensTheEulaInABrowser() {
        ActionHandler(app, 4)()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/eula"), started.data)
    }

    @Test
    fun fileActionsReturnTheirPathsAndOtherActionsOpenSettings() {
        assertEquals(File(app.filesDir, "datastore/SpliceSettings"), ActionHandler(app, 10)())
        assertEquals(app.cacheDir, ActionHandler(app, 13)())

        ActionHandler(app, 15)()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
