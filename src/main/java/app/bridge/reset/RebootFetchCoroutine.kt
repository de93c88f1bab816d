package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits on the scanner's flow for the serial number of the bridge shown on the reboot screen.
 */
class RebootFetchCoroutine(private val viewModel: BridgeRebootViewModel) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The serial is read from the current state once, when invoked.
        val flow = viewModel.bleScanner.createScanFlow(viewModel.liveState.value.obteLioDto.serial)
        return flow.first()
    }
}
