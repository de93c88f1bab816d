package state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.screen.ShareAccessStep

/**
 * The share-access flow's current step, held as Compose state so the screen shows the new step
 * as soon as the next-button handler sets it. The steps passed on the way are kept, so back
 * returns to them (the screen's back stack, backstack.BackStackState).
 */
class StepState(initial: ShareAccessStep) {
    private var current by mutableStateOf(initial)

    /** The steps shown before the current one, the latest last. */
    private val previous = mutableStateListOf<ShareAccessStep>()

    /**
     * The key the screen draws a step under (ShareAccessContent's SHARE_ACCESS_STEP_* keys); the
     * view model sets it for its scenario. By default a step's name.
     */
    var keyOf: (ShareAccessStep) -> String = { it.name }

    /** The current step's key. */
    val key: String get() = keyOf(current)

    /** Whether there is a step to go back to. */
    val canGoBack: Boolean get() = previous.isNotEmpty()

    val step: ShareAccessStep get() = current

    fun setStep(step: ShareAccessStep) {
        previous.add(current)
        current = step
    }

    /** Goes back to the step shown before the current one; false, with nothing changed, on the first step. */
    fun pop(): Boolean {
        if (previous.isEmpty()) return false
        current = previous.removeAt(previous.lastIndex)
        return true
    }
}
