@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.devicelist.ui.DevicesViewModel
import app.devicelist.ui.ReportsComponents

/**
 * The restart block of a screen composable that takes only its view model: it runs the screen
 * again; kind picks the screen (17: ReportsComponents.ReportsScreen).
 */
class ScreenRestartLambda(
    private val viewModel: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            17 -> ReportsComponents.ReportsScreen(viewModel as DevicesViewModel, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("ScreenRestartLambda kind $kind")
        }
    }
}
