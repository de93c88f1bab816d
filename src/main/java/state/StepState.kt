package state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.screen.ShareAccessStep

/**
 * The share-access flow's current step, held as Compose state so the screen shows the new step
 * as soon as the next-button handler sets it.
 */
class StepState(initial: ShareAccessStep) {
    private var current by mutableStateOf(initial)

    val step: ShareAccessStep get() = current

    fun setStep(step: ShareAccessStep) {
        current = step
    }
}
