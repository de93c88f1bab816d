package app.camera.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.camera3.DiscoveredCamera
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The camera search's pages in the call form of app.lock.logs.ScreenLambda (kinds 4 and 5: the
 * caller's composer and changed flags last): the running search, the found cameras, a model's
 * picture.
 */
object CameraSearchScreens {

    /**
     * While the search runs: its progress ([progress] answers the current value, 0 to 1), the
     * cameras found so far, and entering a camera by hand.
     */
    fun searching(progress: () -> Any?, cameras: List<*>, onAddManually: () -> Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                LinearProgressIndicator(progress = { (progress() as? Float) ?: 0f }, modifier = Modifier.fillMaxWidth())
                cameras.filterIsInstance<DiscoveredCamera>().forEach { CameraRow(it, null) }
                TextButton(onClick = { onAddManually() }) { Text(stringResource(R.string.lbl_manual_scan)) }
            }
        }

    /**
     * The search is done: one row per found camera (a tap takes it, [onSelect]), searching again
     * ([onSearchAgain]) and entering a camera by hand.
     */
    fun resultList(
        cameras: List<*>,
        onAddManually: () -> Any?,
        onSearchAgain: () -> Any?,
        onSelect: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            cameras.filterIsInstance<DiscoveredCamera>().forEach { CameraRow(it) { onSelect(it) } }
            OutlinedButton(onClick = { onSearchAgain() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.b_retry)) }
            TextButton(onClick = { onAddManually() }) { Text(stringResource(R.string.lbl_manual_scan)) }
        }
    }

    /** A camera model's picture ([image], a drawable). */
    fun cameraImage(image: Int, modifier: Modifier, contentDescription: String?, composer: Composer, changed: Int, mask: Int) =
        Widgets.show(composer) { Image(painterResource(image), contentDescription, modifier) }

    @androidx.compose.runtime.Composable
    private fun CameraRow(camera: DiscoveredCamera, onClick: (() -> Unit)?) {
        val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
        Column(modifier.padding(vertical = 8.dp)) {
            Text(camera.model, style = MaterialTheme.typography.titleMedium)
            camera.did?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
