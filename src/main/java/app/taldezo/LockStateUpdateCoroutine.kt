/*
 * Folds each observed cylinder update into the trial-run state: whether the lock is unlocked now
 * and whether it ever was.
 */
package app.taldezo

import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.xlock.dto.LockState

suspend fun LockStateUpdateCoroutine(cylinderDto: CylinderDto, viewModel: CylinderTrialRunViewModel) {
        // Once true it stays true, because the previous value is ORed in.
        val wasActivated =
            (viewModel.state.value.wasActivated || (cylinderDto.fusedLockState == LockState.Unlocked))
        val isActivated = cylinderDto.fusedLockState == LockState.Unlocked
        viewModel.updateState(
            viewModel.state.value.copy(
                isActivated = isActivated,
                wasActivated = wasActivated
            )
        )
}
