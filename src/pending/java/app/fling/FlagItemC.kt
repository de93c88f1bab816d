// Library copy (stays out of the build): Compose animation InfiniteTransition.run frame-loop lambda (kind 0) and foundation progressSemantics range lambda (kind 1).
package app.fling

import androidx.compose.runtime.J0_2
import androidx.compose.runtime.L0_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

/**
 * Kind 0 advances a [FlingState] by one frame; kind 1 writes the progress range
 * semantics for a value clamped to its range.
 */
class FlagItemC : Lambda<Unit>, (Any?) -> Unit {
    /**
     * Picks the branch in invoke: 0 comes from the FlingState constructor and 1 from the
     * value-range constructor.
     */
    @JvmField val kind: Int
    @JvmField val scale: Float
    /**
     * Holds a FlingState for kind 0 and a value range for kind 1; invoke casts it by kind, so the
     * two must match.
     */
    @JvmField val target: Any

    constructor(scale: Float, valueRange: wd.a_2<Float>) : super(1) {
        kind = 1
        this.scale = scale
        target = valueRange
    }

    constructor(owner: FlingState, scale: Float) : super(1) {
        kind = 0
        target = owner
        this.scale = scale
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 takes p1 as the frame time in nanoseconds.
                val frameTimeNanos = (p1 as Number).toLong()
                val owner = target as FlingState
                if (!owner.isPaused()) {
                    val startTime = owner.startTimeState
                    // Long.MIN_VALUE marks an unset start: the first unpaused frame stores its own
                    // time and sets running, so its play time is 0.
                    if (E0.q_2.t(startTime.V as J0_2, startTime).c == Long.MIN_VALUE) {
                        startTime.j(frameTimeNanos)
                        (owner.state.isRunning as L0_2).value = true
                    }

                    var playTime = frameTimeNanos - E0.q_2.t(startTime.V as J0_2, startTime).c
                    // A zero scale skips the division; otherwise 1,000,000 ns elapsed at scale 0.5
                    // becomes 2,000,000.0 before it is turned back into a Long.
                    if (scale != 0.0F)
                        playTime = td.a_2.e(playTime.toDouble() / scale)

                    owner.setPlayTime(playTime)
                    // The first argument is true only when the scale is zero.
                    owner.onFrame(scale == 0.0F, playTime)
                }
            }
            else -> {
                val receiver = p1 as n1.j_2
                @Suppress("UNCHECKED_CAST")
                val valueRange = target as wd.a_2<Float>
                val rangeInfo = n1.f_2((b9.z7_2.e(scale, valueRange) as Number).toFloat(), valueRange)
                val properties: Array<KProperty<*>> = n1.s_2.a
                val key = n1.q_2.c
                val property: KProperty<*> = n1.s_2.a[1]
                key.a(receiver, rangeInfo)
            }
        }
    }
}
