package app.fonts

import app.handsfree.CalibrationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The handsfree calibration steps a screen went through, newest last, starting with [initial]
 * (HandsfreeCalibrationViewModel): [current] is the newest, [goTo] adds one, [goBack] drops it again.
 */
class RequestQueue(initial: List<CalibrationStep>) {
    private var stack: List<CalibrationStep> = initial

    private val currentStep = MutableStateFlow(initial.last())

    /** The step shown now. */
    val current: StateFlow<CalibrationStep> get() = currentStep

    /** Moves on to [step]; back returns to the step shown before it. */
    fun goTo(step: CalibrationStep) = request { it + step }

    /** Returns to the previous step; false (and nothing changes) when the first step is shown. */
    fun goBack(): Boolean {
        if (stack.size <= 1) return false
        request { it.dropLast(1) }
        return true
    }

    /** Replaces the steps with what [update] makes of them; at least one step must remain. */
    fun request(update: (List<CalibrationStep>) -> List<CalibrationStep>) {
        val steps = update(stack)
        require(steps.isNotEmpty()) { "No step left" }
        stack = steps
        currentStep.value = steps.last()
    }
}
