package app.accessory.user

/**
 * isRemoving marks a removal in progress, while mappings holds the current list.
 */
data class State(
    val mappings: List<AccessoryMapping>,
    val isRemoving: Boolean
)
