package app.account.ui

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lock.ReservedLockIds

// Action 0 handles a click on a lock item, any other action is the resume effect of the screen.
class ItemActionHandler(val viewModel: DeviceListViewModel, val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val viewModel = this.viewModel
        when (action) {
            0 -> {
                // Action 0 requires a LockItemData; any other value throws ClassCastException.
                val data = value as LockItemData
                val id = data.id
                if (id == ReservedLockIds.first || id == ReservedLockIds.second) {
                    viewModel.onLockClicked(id)
                } else {
                    viewModel.onLockClicked(id)
                }
                return Unit
            }
            else -> {
                // Other actions require a LifecycleResumePauseEffectScope. Every call launches a new CameraStreamStarter in
                // viewModelScope before returning the PushDispatcher.
                val scope = value as LifecycleResumePauseEffectScope
                viewModel.viewModelScope.launch(block = CameraStreamStarter(viewModel, null))
                return PushDispatcher(scope, viewModel)
            }
        }
    }
}
