/*
 * Wraps each bridge wizard step as an object of a suspend function type, so that one step can be
 * handed over as a single block. Each object keeps the view model and the step's arguments from
 * its constructor. When invoked, it calls the matching view model method or top-level suspend
 * function with those arguments and ignores the scope it is given.
 */
package app.bridge.wizard

import android.bluetooth.le.ScanResult
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks BridgeWizardViewModel and BridgeWizardAction launch (viewModelScope.launch(block = ...),
 * withTimeout): each runs the wizard step written in the file of its name.
 */

class LoadWizardStateJob(private val viewModel: BridgeWizardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWizardState()
}

/**
 * Every value a pairing needs is fixed when the job is built, so the launched block reads no state
 * of its own later.
 */
class PairBridgeJob(
    private val viewModel: BridgeWizardViewModel,
    private val bridgeId: BridgeId,
    private val lockName: String,
    private val scenario: BridgeWizardScenario,
    private val lockId: LockId,
    private val product: XLProduct,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pairBridge(bridgeId, lockName, scenario, lockId, product)
}

class ConnectBridgeSuspend(private val viewModel: BridgeWizardViewModel, private val bridgeId: BridgeId) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connectBridgeSuspend(viewModel, bridgeId)
}

class CheckWifiNetworksSuspend(private val viewModel: BridgeWizardViewModel, private val bridgeId: BridgeId) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkWifiNetworksSuspend(viewModel, bridgeId)
}

/**
 * A null password is kept as null and handed to connectWlan unchanged.
 */
class ConnectWlanJob(
    private val viewModel: BridgeWizardViewModel,
    private val bridgeId: BridgeId,
    private val code: XLQrCode,
    private val ssid: String,
    private val password: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.connectWlan(bridgeId, code, ssid, password)
}

/** The scan for the lock with the given password; withTimeout bounds it. */
class LockLookupSuspend(private val viewModel: BridgeWizardViewModel, private val lockPassword: String) :
    suspend (CoroutineScope) -> ScanResult {
    /**
     * Whatever lockLookupSuspend returns is cast to ScanResult, so any other value makes this
     * invoke throw instead of returning a result.
     */
    override suspend fun invoke(scope: CoroutineScope) = lockLookupSuspend(viewModel, lockPassword) as ScanResult
}
