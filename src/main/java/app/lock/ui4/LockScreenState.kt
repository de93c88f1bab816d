package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

data class LockScreenState(
    val lockDto: Cfa4100Dto,
    val uiState: RecalibrateUiState,
    val recalibrate: Boolean,
    val showError: Boolean
) {
    /**
     * Prints all four fields, but labels them "State".
     */
    override fun toString(): String =
        "State(lockDto=$lockDto, uiState=$uiState, recalibrate=$recalibrate, showError=$showError)"

    /** A copy with another recalibration step, as the reset lambdas name it (SwitchFunction kinds 19, 20). */
    fun copy(lockState: RecalibrateUiState): LockScreenState = copy(uiState = lockState)

    /** The recalibration step, as the screen's button action (ScreenAction kind 20) names it. */
    val calibrationError: RecalibrateUiState get() = uiState

    /** The lock shown, as the screen's actions name it. */
    val lock: Cfa4100Dto get() = lockDto

    /** Whether a lock set up before is recalibrated (the step texts' alternate wording). */
    val alternate: Boolean get() = recalibrate

    companion object {
        /**
         * copy() in the form the cancel action calls it: bit 1 of mask keeps the current uiState,
         * bit 3 the current showError; lockDto and recalibrate always stay.
         */
        @JvmStatic
        fun copyWithDefaults(state: LockScreenState, uiState: RecalibrateUiState?, showError: Boolean, mask: Int): LockScreenState =
            state.copy(
                uiState = if (mask and 2 != 0 || uiState == null) state.uiState else uiState,
                showError = if (mask and 8 != 0) state.showError else showError,
            )
    }
}
