package app.firmware2

import Ed.i

/**
 * Feeds the lock session's status flow to [FirmwareStatusHandler].
 */
class FirmwareConnectCoroutine(
    val viewModel: FirmwareUpdateViewModel,
) {
    suspend operator fun invoke() {
        // Each call builds a fresh FirmwareStatusHandler, so no handler state carries over between
        // runs.
        viewModel.getLockController().session().statusFlow.i(FirmwareStatusHandler(viewModel, null))
    }
}
