/*
 * Recomposes PinScreens.PinLayout when Compose restarts its group, passing the captured state and
 * the four callbacks through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pinactions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.abuse.ui.PinChangeState
import app.ui.screens2.PinScreens

/**
 * The restart block of PinScreens.PinLayout (kind 1): composes it again with the same state and
 * callbacks, [changed] forced.
 */
class ClickActionLambda(
    private val pinState: PinChangeState,
    private val onCurrentChanged: (String) -> Unit,
    private val onNewPinChanged: (String) -> Unit,
    private val onRepeatedChanged: (String) -> Unit,
    private val onSaveChanged: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. "changed or 1" sets the lowest bit, so 4 becomes 5, and
     * updateChangedFlags then adjusts the value for the restart.
     */
    override fun invoke(composer: Composer, ignored: Int) = PinScreens.PinLayout(
        pinState, onCurrentChanged, onNewPinChanged, onRepeatedChanged, onSaveChanged, composer, updateChangedFlags(changed or 1),
    )
}
