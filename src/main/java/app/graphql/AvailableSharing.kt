package app.graphql

import app.device.AvailableSharingBackend

/**
 * Pairs __typename with the fields read into AvailableSharingBackend.
 */
data class AvailableSharing(
    val typename: String,
    val availableSharingBackend: AvailableSharingBackend,
) {
    // Reports the "__typename" field under its GraphQL name.
    override fun toString(): String = "AvailableSharing(__typename=$typename, availableSharingBackend=$availableSharingBackend)"
}
