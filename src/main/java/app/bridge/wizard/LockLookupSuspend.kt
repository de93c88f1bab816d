package app.bridge.wizard

import kotlinx.coroutines.flow.first
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel

/**
 * Returns first() applied to the lookup flow for lockId, untyped.
 */
internal suspend fun lockLookupSuspend(viewModel: BridgeWizardViewModel, lockId: String): Any? {
    val lockLookupFlow = viewModel.bleScanner.lookupLock(lockId)
    return lockLookupFlow.first()
}
