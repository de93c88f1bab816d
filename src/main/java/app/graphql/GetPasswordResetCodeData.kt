/*
 * Mutation response data wrapping the getPasswordResetCode result, printed as Data(...).
 */
package app.graphql


data class GetPasswordResetCodeData(val getPasswordResetCode: GetPasswordResetCode) : com.apollographql.apollo.api.Mutation.Data {

    override fun toString(): String = "Data(getPasswordResetCode=$getPasswordResetCode)"
}
