package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import java.util.concurrent.ExecutorService

/**
 * A DisposableEffect block picked by [kind]:
 * - 13: the QR scanner's frame executor ([target]) is shut down when the scanner leaves.
 */
class DisposeLambda(private val kind: Int, private val target: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        13 -> scope.onDispose { (target as ExecutorService).shutdown() }
        else -> throw IllegalStateException("Unknown dispose kind $kind")
    }
}
