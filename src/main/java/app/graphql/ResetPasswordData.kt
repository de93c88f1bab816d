/*
 * Apollo mutation payload that wraps resetPassword and prints with a Data(...) label.
 */
package app.graphql


data class ResetPasswordData(
    val resetPassword: ResetPassword
) :
    com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
