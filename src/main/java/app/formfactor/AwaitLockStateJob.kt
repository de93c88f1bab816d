package app.formfactor

import com.bravenex.xlock.dto.LockState
import kotlinx.coroutines.flow.first

internal class AwaitLockStateJob(
    private val viewModel: LockScreenViewModel,
) {
    /**
     * Suspends until the first emission, so callers bound it with a timeout.
     */
    suspend operator fun invoke(): Any? {
        // The shackle is out once the lock reports a detached state.
        val result = viewModel.state.first { it.lockState is LockState.Detached }
        return result
    }
}
