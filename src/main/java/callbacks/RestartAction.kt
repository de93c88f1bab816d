@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.ui.DeviceListViewModel
import app.account.ui.homeScreen
import com.bravenex.ralsarix.activity.ActivityViewModel

/**
 * The restart block that a Java-style composable leaves in its recompose scope: it runs the
 * composable again with the changed flags it captured and the arguments it was given; kind picks
 * the composable (6: app.account.ui.homeScreen, with its two view models).
 */
internal class RestartAction(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            6 -> homeScreen(
                first as DeviceListViewModel,
                second as ActivityViewModel,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> throw IllegalArgumentException("RestartAction kind $kind")
        }
    }
}
