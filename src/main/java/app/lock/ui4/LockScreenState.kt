package app.lock.ui4

import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto

data class LockScreenState(
    val lockDto: Cfa4100Dto,
    val uiState: RecalibrateUiState,
    val factoryResetLock: Boolean,
    val error: Boolean
) {
    /**
     * Prints all four fields, but labels them "State".
     */
    override fun toString(): String =
        "State(lockDto=$lockDto, uiState=$uiState, factoryResetLock=$factoryResetLock, error=$error)"
}
