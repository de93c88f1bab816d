package app.graphql

/**
 * Result of updateLanlaVelPinMapping; only id is selected by the mutation.
 */
data class UpdateLanlaVelPinMapping(
    val id: String
)
