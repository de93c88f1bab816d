package app.accessory.user

import com.bravenex.ralsarix.dto.FingerprintActionDto as AccessoryMapping

/**
 * isRemoving marks a removal in progress, while mappings holds the current list.
 */
data class MappingState(
    val mappings: List<AccessoryMapping>,
    val isRemoving: Boolean
)
{
    /** Holds the call forms written for this state (app.dispatch's copy). */
    companion object
}
