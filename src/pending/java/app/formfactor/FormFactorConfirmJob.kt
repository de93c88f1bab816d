package app.formfactor

import app.connection.ConnectionFlowOperator
import app.flow.FlowOperator
import app.accessory.sync2.LockEntityComponents
import app.ralsarix.repository.AppLogger
import app.state.StateFlowOperator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

internal class FormFactorConfirmJob (
    private val viewModel: LockScreenViewModel,
    private val components: LockEntityComponents,
){
    /**
     * Returns the first value from either the connection flow or the state flow; false is logged
     * as an open request.
     */
    suspend operator fun invoke() : Boolean{
        val confirmations = merge(
            FlowOperator(6, ConnectionFlowOperator(components.connection.states, 6)),
            FlowOperator(7, StateFlowOperator(viewModel.state, 10)),
        )
        // first() suspends until one of the two sources emits, so callers bound it with a timeout.
        val result = confirmations.first()
        if (!result) {
            AppLogger.instance.log("While waiting for form factor confirmation" +
                    " locked state, got open request,therefore form factor failed")
        }
        return result
    }
}
