/*
 * Wraps the createLanlaVelPinMapping result as the mutation's typed response data.
 */
package app.graphql

data class CreateLanlaVelPinMappingData(
    val createLanlaVelPinMapping: CreateLanlaVelPinMapping
) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(createLanlaVelPinMapping=$createLanlaVelPinMapping)"
}
