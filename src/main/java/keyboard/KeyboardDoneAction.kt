package keyboard

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * The keyboard's Done action of a field, picked by [kind] (one class for several R8-merged
 * lambdas): 2 runs [onDone], the PIN field's continue action of abus/ui ScreenContent.
 */
class KeyboardDoneAction(private val kind: Int, private val onDone: () -> Unit) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            2 -> onDone()
            else -> throw IllegalStateException("Unknown keyboard action $kind")
        }
    }
}
