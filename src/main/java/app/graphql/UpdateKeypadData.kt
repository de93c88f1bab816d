/*
 * Mutation response data wrapping the updateKeypad result, printed as Data(...).
 */
package app.graphql


data class UpdateKeypadData(val updateKeypad: UpdateKeypad) : com.apollographql.apollo.api.Mutation.Data {

    override fun toString(): String = "Data(updateKeypad=$updateKeypad)"
}
