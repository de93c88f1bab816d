/*
 * Response data of the createPinMapping mutation, wrapping the created pin mapping.
 */
package app.graphql


data class CreatePinMappingData(val createPinMapping: CreatePinMapping) : com.apollographql.apollo.api.Mutation.Data {

    override fun toString(): String = "Data(createPinMapping=$createPinMapping)"
}
