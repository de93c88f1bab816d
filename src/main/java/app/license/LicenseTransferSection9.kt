package app.license

import androidx.lifecycle.viewModelScope
import app.bridge.admin.BridgeAdminsViewModel
import app.bridge.admin.loadAuthAccessUserCoroutine
import app.bridge.admin.loadSharingsCoroutine
import kotlinx.coroutines.launch

/**
 * A screen's start action, picked by [kind]:
 * - 11: the bridge admins screen (app.ui3.BridgeAdminScreenKt) each time it starts: the bridge's
 *   pending admin invitations and the signed-in user's id are read again.
 */
class LicenseTransferSection9(private val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                val viewModel = receiver as BridgeAdminsViewModel
                viewModel.viewModelScope.launch { viewModel.loadSharingsCoroutine() }
                viewModel.viewModelScope.launch { viewModel.loadAuthAccessUserCoroutine() }
            }
            else -> throw IllegalStateException("Unknown start action $kind")
        }
    }
}
