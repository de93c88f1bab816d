package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel

/**
 * Requests the reboot of the bridge shown on the reboot screen and rethrows its failure.
 */
class RebootSerialCoroutine(private val viewModel: BridgeRebootViewModel) : suspend () -> Any? {

    /**
     * getOrThrow turns a failed Result into an exception thrown from this coroutine.
     */
    override suspend fun invoke(): Any? =
        viewModel.bridgeRepository.rebootBridge(viewModel.liveState.value.obteLioDto.id).getOrThrow()
}
