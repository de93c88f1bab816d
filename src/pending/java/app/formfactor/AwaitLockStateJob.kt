package app.formfactor

import app.state.StateFlowOperator
import kotlinx.coroutines.flow.first

internal class AwaitLockStateJob(
    private val viewModel: LockScreenViewModel,
) {
    /**
     * Suspends until the first emission, so callers bound it with a timeout.
     */
    suspend operator fun invoke(): Any? {
        val result = StateFlowOperator(viewModel.state, 11).first()
        return result
    }
}
