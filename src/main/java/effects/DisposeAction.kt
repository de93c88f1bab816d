package effects

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

/**
 * The disposal of a DisposableEffect, picked by [kind]. Kind 8 (app.dispatch.DispatchFunction
 * case 13, the QR scanner's effect keyed on its analysis executor) shuts [target], the
 * single-thread ExecutorService the scanner created, down when the scanner leaves the composition.
 */
class DisposeAction(
    val kind: Int,
    val target: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (target as ExecutorService).shutdown()
        }
    }
}
