/*
 * Apollo mutation payload that wraps the updateButtonConfig result and prints with a Data(...)
 * label.
 */
package app.graphql


data class UpdateButtonConfigData(
    val updateButtonConfig: UpdateButtonConfigId
) :
    com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(updateButtonConfig=$updateButtonConfig)"
}
