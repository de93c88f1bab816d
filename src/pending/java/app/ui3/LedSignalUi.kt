package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.bravenex.ralsarix.R
import app.abus.ui.SectionContent
import app.imaging.StartResumeObserver
import app.navigation.destinations.ComposeScreenLambda
import app.screen.accessory.DeviceStatus
import app.screen.accessory.SignalIcons
import app.ui4.HeadlineBlock
import app.ui4.IconButton
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.Lifecycle as LifecycleHost

@Composable
fun DeviceStatusCard(uiState: DeviceStatus, modifier: Modifier) {
    IconButton(modifier = modifier) {
        ComposeScreenLambda(uiState)
    }
}

@Composable
fun LedSignalsSection(ledSignals: List<DeviceStatus>?, onLedSignalClicked: Function1<DeviceStatus, Unit>) {
    HeadlineBlock(
        title = stringResource(id = R.string.camera_function_title_colors),
        description = stringResource(id = R.string.led_subtitle),
        icon = SignalIcons.defaultIcon,
        content = { SectionContent(ledSignals, onLedSignalClicked) }
    )
}

object LedSignalUi {
    suspend fun collectWhenStarted(owner: LifecycleHost) {
        val state = Lifecycle.State.STARTED
        // RESUMED also compares at or above STARTED, so a resumed owner returns immediately.
        if (owner.currentState.compareTo(state) >= 0) {
            // Already at least started, so there is nothing to wait for
            return
        }

        var observer: StartResumeObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startObserver = StartResumeObserver(cont)
                // Kept outside the suspending block so that finally can remove it on cancellation.
                // It stays null if cancellation happens before the block runs.
                observer = startObserver
                owner.addObserver(startObserver)
            }
        } finally {
            // Detach the observer whether the wait completed or failed
            observer?.let { owner.removeObserver(it) }
        }
    }
}
