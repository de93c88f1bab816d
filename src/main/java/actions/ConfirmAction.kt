package actions

import androidx.compose.runtime.MutableState

/**
 * The continue button's click in abus/ui ScreenContent: marks the screen's loading holder and runs
 * onContinue. It holds the MutableState itself, so the current value is written at click time.
 */
class ConfirmAction(
    private val onContinue: () -> Unit,
    private val loading: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (loading as MutableState<Boolean>).value = true
        onContinue()
    }
}
