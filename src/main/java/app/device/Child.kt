/*
 * Pairs a GraphQL __typename with its connected device, and prints the name as __typename.
 */
package app.device

data class Child(
    val typename: String,
    val connectedDevice: ConnectedDevice,
) {
    override fun toString() = "Child(__typename=$typename, connectedDevice=$connectedDevice)"
}
