package app.abuse.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import components.Widgets

/**
 * The AnimatedContent body of the two PIN screens that switch on showSuccess (ResetPinScreenKt's
 * PIN setup, kind 0, over a [PinState]; PinSetupScreenKt's PIN reset, kind 1, over a
 * [PinResetState]): it draws [pinStepContent] or [resetPinStepContent] for the target value, with
 * the callbacks in the order the screens pass them.
 */
class AnimatedPinContent(
    private val first: () -> Unit,
    private val state: Any,
    private val onPinChange: (String) -> Unit,
    private val onRepeatedPinChange: (String) -> Unit,
    private val last: () -> Unit,
    private val kind: Int,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    private val content =
        if (kind == 0) pinStepContent(first, state as PinState, onPinChange, onRepeatedPinChange, last)
        else resetPinStepContent(first, state as PinResetState, onPinChange, onRepeatedPinChange, last)

    override fun invoke(scope: AnimatedContentScope, showSuccess: Boolean, composer: Composer, changed: Int) =
        Widgets.show(composer) { content(scope, showSuccess) }
}
