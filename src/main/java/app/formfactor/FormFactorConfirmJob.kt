package app.formfactor

import com.bravenex.xlock.dto.DisconnectedState
import com.bravenex.xlock.dto.LockState
import com.bravenex.ralsarix.device.controller.LockControllerSplice
import timber.log.Timber
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

internal class FormFactorConfirmJob (
    private val viewModel: LockScreenViewModel,
    private val components: LockControllerSplice,
){
    /**
     * Returns the first value from either the connection flow or the state flow; false is logged
     * as an open request.
     */
    suspend operator fun invoke() : Boolean{
        val confirmations = merge(
            // The lock's link dropping (its open request ends the session) fails the form factor;
            // the lock reporting its locked state confirms it.
            components.connection.connectionState.filter { it is DisconnectedState }.map { false },
            viewModel.state.filter { it.lockState == LockState.Locked }.map { true },
        )
        // first() suspends until one of the two sources emits, so callers bound it with a timeout.
        val result = confirmations.first()
        if (!result) {
            Timber.i("While waiting for form factor confirmation" +
                    " locked state, got open request,therefore form factor failed")
        }
        return result
    }
}
