/*
 * Holds the id of an updated button config and prints as UpdateButtonConfig(id=...).
 */
package app.graphql

data class UpdateButtonConfigId(
    val id: String
) {
    override fun toString(): String = "UpdateButtonConfig(id=$id)"
}
