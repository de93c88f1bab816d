/*
 * Draws the camera link screen's bottom bar from a plain call by running a composable block in the
 * caller's composer.
 */
package app.camera.link

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The camera link screen's bottom bar (ScreenContentLambda2 kind 20): its done button, [onDone]. */
object CameraLinkScreens {
    /**
     * The composable lambda is cast to its compiled form, which takes a composer and change flags,
     * so this non-composable function can invoke it.
     */
    @Suppress("UNCHECKED_CAST")
    fun CameraLinkScreen(onDone: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            // The button fills the bar's width inside a 16 dp inset.
            Box(Modifier.fillMaxWidth().padding(16.dp)) {
                Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_button)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
