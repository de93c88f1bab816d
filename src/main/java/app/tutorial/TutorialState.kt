/*
 * Holds the tutorial's lock data and loading flag; toString prints both fields.
 */
package app.tutorial

import com.bravenex.ralsarix.core.dto.lock.CylinderDto

data class TutorialState(
    val lockDto: CylinderDto,
    val isLoading: Boolean
) {
    override fun toString(): String = "State(lockDto=$lockDto, loading=$isLoading)"
}
