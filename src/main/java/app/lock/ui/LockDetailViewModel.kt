package app.lock.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.accessory.sync2.LockSession
import app.accessory2.LockControllerRegistry
import app.database.dao.FingerprintRepository
import app.ralsarix.repository.AccessUserRepository
import app.ui.screens2.openAppSettings
import app.ui.screens2.openLocationSettings
import app.sync2.AvailableDevicesUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.launch

/**
 * The lock detail screen's view model over [LockState2]. Its helpers read the one state flow as
 * state, uiState and stateHolder; the lock's session comes from the controller registry by the
 * lock id in the current state.
 */
class LockDetailViewModel(
    lockDto: LockDto,
    val accessUserRepository: AccessUserRepository,
    val dialogManager: UiStateHolder,
    val lockControllerFactory: LockControllerRegistry,
    val fingerprintRepository: FingerprintRepository,
    /** The credentials use case (the app's available-devices loader) that [fetchLock] runs in. */
    val lockScope: AvailableDevicesUseCase,
    /** The stored locks, whose name a successful sync writes back (syncLock). */
    val lockRepository: app.database.dao.LockDeviceRepository,
    /** Turns a failed sync's exception into the message shown (syncLock). */
    val settingsStore: app.errors.ErrorMessageResolver,
) : StateViewModel<LockState2>(LockState2(lockDto)) {

    val uiState get() = state
    val stateHolder get() = state

    /** Opens a system settings page from an error's action (ContextActionFunction). */
    fun interface SettingsOpener {
        fun open(context: Context)
    }

    val settingsOpener = SettingsOpener { it.openAppSettings() }
    val locationSettingsOpener = SettingsOpener { it.openLocationSettings() }

    init {
        viewModelScope.launch { AccessUserLoader(this@LockDetailViewModel)(this) }
        // Fingerprints are looked up only for the SmartX6000AFP product, as LockViewModel does.
        if (state.value.lockDto.xlProduct is XLProduct.SmartX6000AFP) {
            viewModelScope.launch { HasFingerprintsLoader(this@LockDetailViewModel)() }
        }
    }

    suspend fun getLockSession(): LockSession = lockControllerFactory.getController(state.value.lockDto.id)

    suspend fun loadSession(): LockSession = getLockSession()

    companion object {
        suspend fun awaitSession(viewModel: LockDetailViewModel): LockSession = viewModel.getLockSession()

        /** Locking confirmed in the two-step dialog (DeviceDetailsActionRef 0). */
        fun onLockConfirm(viewModel: LockDetailViewModel) {
            viewModel.viewModelScope.launch { ResetBridgeState(viewModel).run(this) }
        }

        /** Unlocking confirmed in the two-step dialog (DeviceDetailsActionRef 2). */
        fun onUnlockConfirm(viewModel: LockDetailViewModel) {
            viewModel.viewModelScope.launch { ResetBridgeStateAsync(viewModel).run(this) }
        }
    }
}
