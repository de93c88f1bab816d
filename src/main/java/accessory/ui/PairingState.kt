package accessory.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLProduct

/**
 * `accessoryXLProduct` and `lockDto` stay fixed. Only `pairState` changes through `withPairState`.
 */
data class PairingState(
    val pairState: ProductSelectionState,
    val accessoryXLProduct: XLProduct,
    val lockDto: LockDto
) {
    // Returns a copy with the given pair state.
    fun withPairState(newState: ProductSelectionState) = copy(
        pairState = newState,
        accessoryXLProduct = this.accessoryXLProduct,
        lockDto = this.lockDto
    )

    /**
     * Prints as "State(...)", not by the class name.
     */
    override fun toString(): String =
        "State(pairState=$pairState, accessoryXLProduct=$accessoryXLProduct, lockDto=$lockDto)"

    companion object {
        /** [withPairState] in the static form the activation continuation calls it by. */
        fun withPairState(state: PairingState, newState: ProductSelectionState) = state.withPairState(newState)
    }

}
