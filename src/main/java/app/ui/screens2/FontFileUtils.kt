/*
 * Renders the keyless settings screen for a lock and runs the app view model's calibration only
 * while the screen is started. BindLifecycleEffects collects the view model's state and hands it
 * to LockStatusRow along with the save and RSSI-threshold callbacks. LockStatusRow chooses the
 * headline title from whether the lock serial has extended capabilities and passes that same flag
 * to the settings content.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import app.di.AppViewModel
import app.keyless.KeylessIcon
import app.keyless.KeylessSettingsContent
import app.keyless.KeylessState
import app.keyless.KeylessViewModel
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui4.HeadlineBlock
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.xlockprotocol.dto.hasExtendedCapabilities
import kotlinx.coroutines.Dispatchers

/**
 * Font file helpers and the keyless settings screen.
 */
object FontFileUtils {
    /**
     * Shows the keyless settings and ties the app view model's work to ON_START and ON_STOP.
     */
    @Composable
    @JvmStatic
    fun BindLifecycleEffects(
        viewModel: KeylessViewModel,
        appVm: AppViewModel,
        manager: ToastManager
    ) {
        // Each new state value recomposes the row below.
        val state = viewModel.liveState.collectAsState(Dispatchers.Main.immediate).value
        LockStatusRow(
            state,
            viewModel::save,
            viewModel::rssiThresholdChanged
        )
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            // Runs on every ON_START, so calibration restarts whenever the screen comes back; the
            // ON_STOP effect below stops it.
            appVm.startCalibration(manager)
        }
        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            appVm.stopCalibration()
        }
    }

    @JvmStatic
    @Composable
    fun LockStatusRow(
        state: KeylessState,
        onSave: () -> Unit,
        onRssiThresholdChanged: (Float) -> Unit
    ) {
        val serial = state.lock.xlUser.serial
        val capable = serial.hasExtendedCapabilities()
        HeadlineBlock(
            title = stringResource(if (capable) 2131821173 else 2131821175),
            subtitle = state.lock.name,
            icon = { KeylessIcon() }
        ) {
            KeylessSettingsContent(state, onRssiThresholdChanged, capable, onSave)
        }
    }
}
