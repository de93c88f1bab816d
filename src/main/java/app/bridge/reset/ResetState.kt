package app.bridge.reset

import com.bravenex.ralsarix.core.dto.ObteLioDto

/**
 * UI state of the bridge factory reset screen.
 */
data class ResetState(val obteLioDto: ObteLioDto, val screenState: ComposableHelpers) {

    /**
     * The label reads "State" rather than the class name.
     */
    override fun toString(): String = "State(obteLioDto=$obteLioDto, screenState=$screenState)"
}
