/*
 * Renders LedSignal items in the same layout as the Fca677Led screens, and adds a suspend helper
 * that waits for a Lifecycle to reach STARTED. The section takes a nullable list and passes it
 * straight to LedSection. LedSignalUi also exposes DeviceStatusCard as a static function that
 * takes an explicit Composer, for callers that hold one rather than being composable themselves.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.bravenex.ralsarix.R
import app.ui3.LedSection
import app.imaging.StartResumeObserver
import app.ui3.LedItemLabel
import accessory.LedSignal
import app.ui3.LedIcons
import app.ui4.HeadlineBlock
import app.ui3.LedIconButton
import kotlinx.coroutines.suspendCancellableCoroutine

@Composable
fun DeviceStatusCard(uiState: LedSignal, modifier: Modifier) {
    LedIconButton(modifier = modifier) {
        LedItemLabel(uiState)
    }
}

@Composable
fun LedSignalsSection(ledSignals: List<LedSignal>?, onLedSignalClicked: Function1<LedSignal, Unit>) {
    HeadlineBlock(
        title = stringResource(id = R.string.camera_function_title_colors),
        description = stringResource(id = R.string.led_subtitle),
        icon = LedIcons.defaultIcon,
        content = { LedSection(ledSignals, onLedSignalClicked) }
    )
}

object LedSignalUi {
    /** [app.ui3.DeviceStatusCard] in the caller's composer (app.screen.accessory.ScreenContentDispatcher kind 0). */
    @JvmStatic
    fun DeviceStatusCard(uiState: LedSignal, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { app.ui3.DeviceStatusCard(uiState, modifier) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    suspend fun collectWhenStarted(owner: Lifecycle) {
        val state = Lifecycle.State.STARTED
        // Lifecycle states are ordered, so this is true for both STARTED and RESUMED, and the
        // method returns without registering any observer.
        if (owner.currentState.compareTo(state) >= 0) {
            // Already at least started, so there is nothing to wait for
            return
        }

        // Declared outside the suspending block so the finally clause can reach the observer
        // created inside it; it stays null if suspension never got as far as creating one.
        var observer: StartResumeObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startObserver = StartResumeObserver(cont)
                observer = startObserver
                owner.addObserver(startObserver)
            }
        } finally {
            // Detach the observer whether the wait completed or failed
            observer?.let { owner.removeObserver(it) }
        }
    }
}
