package tones

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The fixed pieces of the lock's tone settings (app.ui3.SignalTonesScreen). */
object ToneScreenParts {
    /** The icon above the screen's headline. */
    @JvmField
    val HEADER: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_keypad_sound), contentDescription = null) }
}
