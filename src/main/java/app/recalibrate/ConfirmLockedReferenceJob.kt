package app.recalibrate

import timber.log.Timber
import theme.ErrorAction

class ConfirmLockedReferenceJob(private val host: DeviceRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The job as a launch block (ScreenActions kind 4 launches it in the view model scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Confirms the locked reference position.
     */
    suspend fun run() {
        Timber.d("Confirming Locked reference position")
        // On failure the state is left as it is and only handleError runs.
        val result = host.getBridge().connectLock()
        result
            .onSuccess {
                Timber.d("Locked reference position confirmed")
                // Only uiState changes here; unlike the open confirmation, loading keeps its
                // current value.
                host.setState(
                    host.state.value.copy(
                        uiState = LockedReferenceConfirmed,
                    ),
                )
            }
            .onFailure {
                host.handleError(it, ErrorAction(15))
            }
    }
}
