package app.confirm

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.bridge.admin.BridgeAdminsViewModel
import app.bridge.admin.removeAccessUserCoroutine
import app.bridge.admin.removeSharingCoroutine
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import kotlinx.coroutines.launch

/**
 * The confirm button's action of the bridge admins screen's dialogs (ScreenCallbacks kinds 7 and
 * 8): [kind] 25 revokes the admin sharing [target], 26 removes the admin user [target]. The removal
 * runs in the view model's scope, so the dialog closes before it finishes.
 */
class ConfirmAction(
    private val kind: Int,
    private val viewModel: BridgeAdminsViewModel,
    private val target: Any?,
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (kind) {
            25 -> viewModel.viewModelScope.launch {
                viewModel.removeSharingCoroutine(target as BridgeAdminSharing)
            }
            26 -> viewModel.viewModelScope.launch {
                viewModel.removeAccessUserCoroutine(target as RalnoRixUserDto)
            }
        }
    }
}
