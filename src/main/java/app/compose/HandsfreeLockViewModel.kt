package app.compose

import android.hardware.SensorManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.manager.MotionDetector
import com.bravenex.ralsarix.manager.MotionSensorListener
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The handsfree window of a cylinder, written from its lambdas (the first commit does not hold the
 * class): [windowStartMillis] is the time the window opened, 0 while it is not open
 * (ThresholdCheckLambda); [resetWindow] closes it. The cylinder's settings (CylinderSettingsLambda)
 * give [handsfreeWindowMillis] and [handsfreeEnabled]; reported movement resets the window while
 * handsfree is enabled (MovementFlagLambda), and the motion sensor is registered while the lock is
 * connected (sensorListenerToggle).
 */
class HandsfreeLockViewModel(
    val motionDetector: MotionDetector,
    @JvmField val dialogManager: UiStateHolder,
) : ViewModel() {
    @JvmField var handsfreeEnabled = false
    @JvmField var handsfreeWindowMillis: Int? = null
    @JvmField var windowStartMillis: Long = 0L
    /** The movement level above which a reading opens the window (ThresholdCheckLambda); a chosen value, nothing in the first commit sets it. */
    @JvmField var movementThreshold: Float = 0.5f
    var windowExpiredNotified = false

    init {
        @Suppress("UNCHECKED_CAST")
        motionDetector.movingState
            .onEach(MovementFlagLambda(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
    }

    fun resetWindow() {
        windowStartMillis = 0L
    }

    /**
     * The bottom sheet ShowContentLambda shows through [dialogManager] (ScreenContentLambda2 kind 0):
     * the handsfree change's title and text, [onConfirm] (CleanupAction 0: reset the window, close)
     * and [onDismiss] (CleanupAction 1: close). Called from Java with the composer and changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    fun ScreenContent(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        (@androidx.compose.runtime.Composable {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(24.dp)) {
                Text(stringResource(R.string.handsfree_changed_title_7f1107b5), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.handsfree_changed_text_7f1101f5), Modifier.padding(vertical = 16.dp))
                Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.handsfree_changed_button_7f1102e0)) }
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** [resetWindow] in the accessor form the Java lambdas call. */
        @JvmStatic
        @JvmName("access\$resetWindow")
        fun resetWindowOf(viewModel: HandsfreeLockViewModel) = viewModel.resetWindow()
    }
}

/** [MotionDetector]'s fields under the names [sensorListenerToggle] reads them by. */
internal val MotionDetector.sensorManager: SensorManager? get() = motionSensorManager
internal val MotionDetector.sensorListener: MotionSensorListener get() = motionSensorListener
internal var MotionDetector.updateCount: Int
    get() = registrationCount
    set(value) { registrationCount = value }
