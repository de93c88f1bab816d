/*
 * Response data wrapping the CheckAuthCodeResult returned by checkAuthCode.
 */
package app.graphql

data class CheckAuthCodeData(
    val checkAuthCode: CheckAuthCodeResult
) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String = "Data(checkAuthCode=$checkAuthCode)"
}
