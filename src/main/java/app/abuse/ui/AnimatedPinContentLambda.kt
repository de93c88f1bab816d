package app.abuse.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

/**
 * The animated content of the PIN screens written Java-style (a composable lambda over the
 * AnimatedContent scope and its Boolean target), chosen by [kind]: 0 is the PIN setup
 * (ResetPinScreenKt: [first] saves, [last] goes back; [pinStepContent] over a PinState), 1 the PIN
 * reset (PinSetupScreenKt: [first] proceeds after the success, [last] sets the PIN;
 * [resetPinStepContent] over a PinResetState).
 */
class AnimatedPinContent(
    private val first: () -> Unit,
    private val state: Any,
    private val onPinChange: (String) -> Unit,
    private val onRepeatedPinChange: (String) -> Unit,
    private val last: () -> Unit,
    private val kind: Int,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, target: Boolean, composer: Composer, changed: Int) {
        val content = when (kind) {
            0 -> pinStepContent(last, state as PinState, onPinChange, onRepeatedPinChange, first)
            1 -> resetPinStepContent(first, state as PinResetState, onPinChange, onRepeatedPinChange, last)
            else -> throw IllegalArgumentException("AnimatedPinContent kind $kind")
        }
        // Through ComposableLambda.invoke: Kotlin's checked cast counts the Compose lambda as a Function2 alone.
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, target, composer, changed)
    }
}
