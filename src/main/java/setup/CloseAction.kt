package setup

import androidx.compose.runtime.MutableState

/** The close button of the setup's progress card: sets [closeRequested] so the screen asks whether to leave the setup. */
class CloseAction(private val closeRequested: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        closeRequested.value = true
    }
}
