package app.graphql

/**
 * Result of createLanlaVelPinMapping; only id is selected by the mutation.
 */
data class CreateLanlaVelPinMapping(
    val id: String
)
