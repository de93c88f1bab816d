package app.graphql

import com.apollographql.apollo.api.Mutation

/**
 * Root of the mutation response, holding only the twoFactorLogin result.
 */
data class TwoFactorLoginData(
    val twoFactorLogin: TwoFactorLogin,
) : Mutation.Data {
    // Reports the response type as "Data".
    override fun toString(): String = "Data(twoFactorLogin=$twoFactorLogin)"
}
