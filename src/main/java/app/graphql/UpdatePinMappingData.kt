/*
 * Apollo mutation payload that wraps updatePinMapping and prints with a Data(...) label.
 */
package app.graphql


data class UpdatePinMappingData(
    val updatePinMapping: UpdatePinMapping
) :
    com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(updatePinMapping=$updatePinMapping)"
}
