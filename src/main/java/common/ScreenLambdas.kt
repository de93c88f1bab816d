package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.CloseButton

/**
 * Slot contents of the screens' top bars, picked by [kind] (one class for several merged lambdas).
 * 17: the share-access contacts screen's close button, which runs [action] (the flow's completion).
 */
class ScreenLambdas(private val kind: Int, private val action: () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            17 -> (@Composable { CloseButton(action) } as (Composer, Int) -> Unit)(composer, 0)
            else -> throw IllegalStateException("Unknown screen slot $kind")
        }
    }
}
