package acoustic

import androidx.compose.runtime.State
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

/** The acoustic signal settings of a keypad lock: the [lock] whose signal the volume slider shows. */
data class AcousticSettingsState(val lock: LanlaVelDto)

/**
 * The signal a position of the volume slider stands for: 0 is [KeypadAcousticSignal.Inactive],
 * 0.5 [KeypadAcousticSignal.Quiet] and 1 [KeypadAcousticSignal.Active]; a position between them
 * goes to the nearest one.
 */
fun acousticSignalOf(volume: Float): KeypadAcousticSignal = when {
    volume < 0.25f -> KeypadAcousticSignal.Inactive
    volume < 0.75f -> KeypadAcousticSignal.Quiet
    else -> KeypadAcousticSignal.Active
}

/** The signal the slider position held in [state] stands for. */
fun acousticSignalOf(state: State<*>): KeypadAcousticSignal = acousticSignalOf((state.value as Number).toFloat())
