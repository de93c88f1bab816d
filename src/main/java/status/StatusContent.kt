package status

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The connection line that a screen shows in an AnimatedVisibility (one class for several merged
 * lambdas), picked by [kind]: 19 is the code users list's notice, shown while the lock is neither
 * connected nor bridge-controlled; 28 the camera settings' label, shown while the camera is
 * authorized. [state] is the screen's state the lambda captured.
 */
class StatusContent(private val kind: Int, private val state: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = when (kind) {
            19 -> R.string.not_connected
            28 -> R.string.connected
            else -> throw IllegalStateException("Unknown status content $kind")
        }
        Widgets.show(composer as Composer) {
            Text(stringResource(text), style = MaterialTheme.typography.labelLarge)
        }
        return Unit
    }
}
