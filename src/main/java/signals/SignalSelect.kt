package signals

import com.bravenex.xlockprotocol.dto.AcousticSignal

/**
 * Picks an acoustic signal for the sound settings: [onSignalSelect] gets, by kind, OnStart (4),
 * OnOpen (5), OnLock (6) or OnPositionChange (7).
 */
class SignalSelect(private val kind: Int, private val onSignalSelect: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val select = onSignalSelect as (AcousticSignal) -> Unit
        select(
            when (kind) {
                4 -> AcousticSignal.OnStart
                5 -> AcousticSignal.OnOpen
                6 -> AcousticSignal.OnLock
                7 -> AcousticSignal.OnPositionChange
                else -> throw IllegalArgumentException("unknown SignalSelect kind $kind")
            }
        )
    }
}
