/*
 * Runs the firmware check step: it asks the lock to detach its shackle, waits up to 5 s for a
 * detached state, and then reads the BLE application version from the session. Whether the shackle
 * came free and which way it came free decide the next state reducer. The result is dropped if the
 * step has moved on meanwhile.
 */
package app.formfactor

import app.firmware.StateReducer
import app.lock.detachShackle
import com.bravenex.xlock.dto.LockState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class FirmwareVersionCheckJob(private val viewModel: LockScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState(StateReducer(21))
        val components = viewModel.fetchLockController()
        // Timeouts and other failures count as no response; other cancellations propagate.
        val success = try {
            components.lockDevice.detachShackle()
            val lock = AwaitLockStateJob(viewModel)
            withTimeoutOrNull(5000L) { lock.invoke() } != null
        } catch (e: TimeoutCancellationException) {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        // The step may have left FirmwareCheck while this job was suspended. In that case nothing
        // is updated, so a late result cannot overwrite the newer step.
        if (viewModel.state.value.step != LockStep.FirmwareCheck)
            return
        if (!success) {
            viewModel.onConnectionCheckFailed()
            return
        }
        // This is read before the suspending connection await, so it reflects the lock state at
        // the moment detaching succeeded.
        val wasSingleRemove = viewModel.state.value.lockState is LockState.Detached.SingleRemoved
        val firmwareVersion = try {
            val connection = components.session
            connection.awaitConnection().bleApplication.toString()
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // SingleRemoved with version "1.0.0" gives true and leads to reducer 22. SingleRemoved
        // with any other version, or null from a failed await, leads to 23 unless the state is
        // BothRemoved.
        val isCombinedUpdated = wasSingleRemove && firmwareVersion == "1.0.0"
        if(viewModel.state.value.lockState is LockState.Detached.BothRemoved || isCombinedUpdated) {
            viewModel.updateState(StateReducer(22))
        } else {
            viewModel.updateState(StateReducer(23))
        }
    }
}
