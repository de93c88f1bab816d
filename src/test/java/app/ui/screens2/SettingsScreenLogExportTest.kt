/*
 * Checks the log-export row of SettingsScreen end to end: clicking it must start a create-document
 * request, and the document URI that comes back must reach the screen's export callback.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import app.compose.clickableAbove
import app.compose.findRoot
import app.screen.settings.SettingsState
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.theme.Dimensions
import ui.theme.LocalInsets

@RunWith(RobolectricTestRunner::class)
class SettingsScreenLogExportTest {

    @Test
    fun theExportRowAsksForADocumentAndHandsItToTheLogExport() {
        var exported: Uri? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInsets provides Dimensions()) {
                // The fifth argument, the only two-parameter callback, records the URI it
                // receives; every other callback does nothing.
                SettingsScreen(SettingsState(null), {}, {}, {}, { uri, _ -> exported = uri }, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {})
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val label = activity.getString(R.string.settings_exportlogs_label)
        // The row is found as the clickable node above the localized label, and its click action
        // is run directly.
        activity.window.decorView.findRoot()!!.semanticsOwner.unmergedRootSemanticsNode.clickableAbove(label)!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The shadow activity records the intent started for a result, so the test can answer it.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val document = Uri.parse("content://documents/logs.txt")
        // Answers with RESULT_OK and the document; idling then lets the result callback run before
        // the assert.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(document, exported)
    }
}
