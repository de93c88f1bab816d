package app.lock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The unlock button of the lock screens, in the explicit-composer form the restart lambdas call (app.screen.accessory.ScreenContentDispatcher 8). */
object UnlockControls {
    /** "Open": enabled while [enabled] holds true (anything else counts as enabled); a tap runs [onUnlock]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UnlockButton(enabled: State<*>, onUnlock: () -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            Button(onClick = onUnlock, enabled = enabled.value != false, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.open_dialog_button_7f110470))
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
