/*
 * Sends the form factor currently held in state to the lock and waits up to 10 s for
 * FormFactorConfirmJob to see either the locked state or a disconnect. The busy flag brackets the
 * whole exchange. The outcome is Success, ShacklePulledOut when the state's form factor is Unknown
 * or Ejected, or Failed after offering a close-shackle dialog.
 */
package app.formfactor

import app.firmware.StateReducer
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.xlockprotocol.dto.XLFormFactor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class FormFactorResolveJob(
    private val viewModel: LockScreenViewModel,
) {
    suspend operator fun invoke(): FormFactorResult {
        val components = viewModel.fetchLockController()
        var confirmed = false
        try {
            // The finally block clears this flag on every exit path, including cancellation, so
            // the controller is never left marked busy.
            components.control.busy = true
            val suspendLock = viewModel.fetchLockController().lockDevice
            val formFactor = viewModel.state.value.formFactor
            suspendLock.setFormFactor(formFactor)
            val confirmJob = FormFactorConfirmJob(viewModel, components)
            // withTimeoutOrNull yields null on timeout, and confirmJob yields false on disconnect.
            // Comparing with true turns both into not confirmed.
            confirmed = withTimeoutOrNull(10000L) {
                  confirmJob.invoke()
            } == true

        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller still stops this job instead
            // of being reported as a failed form factor.
            if(e is CancellationException)
                throw e
            confirmed = false
        } finally {
            components.control.busy = false
        }
        return if(confirmed) {
            FormFactorResult.Success
        } else if(viewModel.state.value.formFactor == XLFormFactor.Unknown || viewModel.state.value.formFactor == XLFormFactor.Ejected){
            viewModel.updateState(StateReducer(20))
            FormFactorResult.ShacklePulledOut
        } else {
            // Failed is returned right after this call. OK maps to ButtonAction 4 and cancel to
            // reducer 13.
            viewModel.dialogManager.showDialog(
                    title = Text.Resources(R.string.close_shackle_title),
                    message = Text.Resources(R.string.close_shackle_message),
                    button1 = Button2(
                        labelRes = R.string.ok,
                        action = ButtonAction(viewModel, 4)
                    ),
                    button2 = Button2(
                        labelRes = R.string.cancel,
                        action = StateReducer(13)
                    )
                )
            FormFactorResult.Failed
        }
    }
}
