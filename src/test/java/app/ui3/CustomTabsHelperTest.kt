package app.ui3

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import devices.DeviceModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabsHelperTest {

    @Test
    fun openLinkWithoutCustomTabsOpensTheUrlInABrowser() {
        // Screens open links from their activity, which starts the browser.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        CustomTabsHelper.openLink(activity, "https://example.org/help", "Help")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/help"), started.data)
        assertEquals(activity.packageName, started.getStringExtra("com.android.browser.application_id"))
    }

    @Test
    fun cameraModelNamesMatchExactlyIgnoringCase() {
        assertEquals(DeviceModel.PPIC42520, CustomTabsHelper.matchModel("dc-x8"))
        assertEquals(DeviceModel.PPIC31020, CustomTabsHelper.matchModel("DC-X10"))
        assertNull(CustomTabsHelper.matchModel("DC-X8 Pro"))
        assertEquals(DeviceModel.Unknown, CustomTabsHelper.modelOrUnknown("DC-X8 Pro"))
    }
}
