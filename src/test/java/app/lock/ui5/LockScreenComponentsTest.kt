/*
 * Composes LockImage and lockPainter inside a Robolectric ComponentActivity, once normally and
 * once with LocalInspectionMode set to true, as in previews. lockPainter must return null at
 * runtime and a painter in inspection mode, so the drawable serves only as a preview placeholder.
 */
package app.lock.ui5

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import com.bravenex.ralsarix.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenComponentsTest {

    @Test
    fun lockImageUsesTheDrawableAsPlaceholderOnlyInPreviews() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var atRuntime: Painter? = null
        var inPreview: Painter? = null
        // The content lambda stores its results in local vars, which hold meaningful values only
        // after the composition has run.
        activity.setContent {
            LockImage(R.drawable.abus_tag_circle)
            atRuntime = lockPainter(R.drawable.abus_tag_circle)
            CompositionLocalProvider(LocalInspectionMode provides true) {
                LockImage(R.drawable.abus_tag_circle)
                inPreview = lockPainter(R.drawable.abus_tag_circle)
            }
        }
        // Idling the main looper lets the pending composition run before the stored painters are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(atRuntime)
        assertNotNull(inPreview)
    }
}
