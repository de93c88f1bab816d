package app.compose

import android.hardware.SensorManager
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
