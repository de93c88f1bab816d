/*
 * Wraps the updateLanlaVelPinMapping result as the mutation's typed response data.
 */
package app.graphql

data class UpdateLanlaVelPinMappingData(
    val updateLanlaVelPinMapping: UpdateLanlaVelPinMapping,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(updateLanlaVelPinMapping=$updateLanlaVelPinMapping)"
}
