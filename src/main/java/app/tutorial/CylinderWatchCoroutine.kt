package app.tutorial

import app.lock.control.lockController
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel

suspend fun cylinderWatchCoroutine(viewModel: DemountKeyTutorialViewModel) {
    // Loading is set true before the lock calls. If either call throws, the reset below still
    // runs.
    viewModel.setState(viewModel.liveState.value.copy(isLoading = true))
    try {
        // The coupled time is written only when it differs from 20 000 ms.
        if (viewModel.liveState.value.lockDto.coupledForMs != 20_000) {
            viewModel.fetchLockState().lockController.setCoupledFor(20_000.toShort())
        }
        viewModel.fetchLockState().lockConfig.tryOpenLock()
    } finally {
        viewModel.setState(viewModel.liveState.value.copy(isLoading = false))
    }
}
