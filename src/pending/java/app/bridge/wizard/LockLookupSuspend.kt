package app.bridge.wizard

import kotlinx.coroutines.flow.first as o
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel

/**
 * Returns o() applied to the lookup flow for lockId, untyped.
 */
internal suspend fun lockLookupSuspend(viewModel: BridgeWizardViewModel, lockId: String): Any? {
    val lockLookupFlow = viewModel.bleScanner.lookupLock(lockId)
    return lockLookupFlow.o()
}
