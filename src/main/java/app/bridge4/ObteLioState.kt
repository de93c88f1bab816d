/*
 * Screen state holding one bridge's data object.
 */
package app.bridge4

import com.bravenex.ralsarix.core.dto.ObteLioDto

data class ObteLioState(val obteLioDto: ObteLioDto) {
    override fun toString(): String = "State(obteLioDto=$obteLioDto)"
}
