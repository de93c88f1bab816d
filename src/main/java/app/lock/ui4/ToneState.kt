/*
 * Holds the tone screen's state: the lock data and the acoustic signal shown for it, compared by
 * value on both fields.
 */
package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.xlockprotocol.dto.AcousticSignal

class ToneState(
    val lockDto: Cfa4100Dto,
    val signal: AcousticSignal,
) {
    override
    fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToneState) {
            return false
        }
        return this.lockDto == other.lockDto && this.signal == other.signal
    }

    override
    fun toString(): String {
        return "State(lockDto=${this.lockDto}, signal=${this.signal})"
    }

    override
    fun hashCode(): Int {
        // Both fields are combined with the 31 multiplier, so states that equals treats as equal
        // also hash equally.
        var result = this.lockDto.hashCode()
        result = result * 31 + this.signal.hashCode()
        return result
    }
}
