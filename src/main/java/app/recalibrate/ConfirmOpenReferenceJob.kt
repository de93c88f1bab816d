package app.recalibrate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import theme.ErrorAction

class ConfirmOpenReferenceJob(private val host: DeviceRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The job as a launch block (ScreenActions kind 4 launches it in the view model scope). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Confirms the open reference position, then launches the follow-up job.
     */
    suspend fun run() {
        val result = host.getBridge().connectLock()
        result
            .onSuccess {
                Timber.d("Confirming open reference position")

                // Loading is cleared together with the state change, before the follow-up job is
                // launched.
                host.setState(
                    host.state.value.copy(
                        uiState = OpenReferenceConfirmed,
                        loading = false,
                    ),
                )

                // The follow-up is launched, not awaited, so run() returns without waiting for the
                // follow-up to finish.
                host.viewModelScope.launch {
                    OpenReferenceFollowUpJob(host).run()
                }
            }
            .onFailure {
                Timber.d("Failed to confirm open reference position")

                host.handleError(it, ErrorAction(15))
            }
    }
}
