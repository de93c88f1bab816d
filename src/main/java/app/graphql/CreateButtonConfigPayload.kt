/*
 * Holds the id the server returns for a created button config.
 */
package app.graphql

data class CreateButtonConfigPayload(
    val id: String,
) {
    override fun toString() = "CreateButtonConfig(id=$id)"
}
