/*
 * Mount walkthrough state: the lock, a name that stays empty until loaded, the step (starting at
 * Intro) and the animation-direction flag.
 */
package app.recalibrate

import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto

data class MountViewState(
    val abusDevice: Fca4100Dto,
    val name: String = "",
    val mountState: KeylessSettings = KeylessSettings.Intro,
    val forwardAnim: Boolean = true
) {
    override fun toString(): String {
        return "State(abusDevice=$abusDevice, name=$name, mountState=$mountState, forwardAnim=$forwardAnim)"
    }
}
