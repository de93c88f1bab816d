/*
 * Immutable state for the tone screen: the lock, busy flags for writing and for reading volumes,
 * and the loaded volume list. Jobs replace it whole through copy.
 */
package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.SoundVolume

data class SoundState(
    val lockDto: LockDto,
    val settingVolume: Boolean,
    val xlSoundVolumeList: List<SoundVolume>,
    val readingVolumeSettings: Boolean
) {
    /**
     * Prints as State(...) rather than SoundState(...), with the same fields in the same order.
     */
    override fun toString(): String =
        "State(lockDto=" + lockDto + ", settingVolume=" + settingVolume + ", xlSoundVolumeList=" +
            xlSoundVolumeList + ", readingVolumeSettings=" + readingVolumeSettings + ")"
}
