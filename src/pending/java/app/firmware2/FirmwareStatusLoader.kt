package app.firmware2

import Ed.o
import app.flows.StatusFlowMapper

/**
 * Waits on the lock session's status flow, wrapped in [StatusFlowMapper],
 * and returns the result.
 */
class FirmwareStatusLoader(
    val viewModel: FirmwareUpdateViewModel,
) {
    suspend operator fun invoke(): Any? {
        // The session is read on each call, so the current session's flow is used.
        val statusFlow = viewModel.getLockController().session().statusFlow
        // The 3 is passed through to StatusFlowMapper unchanged.
        return StatusFlowMapper(statusFlow, 3).o()
    }
}
