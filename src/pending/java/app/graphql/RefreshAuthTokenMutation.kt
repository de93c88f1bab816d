package app.graphql

import app.api.adapter.TokenQueryAdapter
import app.input.RefreshInput
import app.input.adapter.InputAdapters
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

/**
 * Refreshes the token for userId and selects only accessToken, so no other token field comes back
 * in the response.
 */
data class RefreshAuthTokenMutation(
    val userId: String,
    val refreshToken: String,
    val systemInfo: RefreshInput) : t_2
{
    override fun a() = "refreshAuthToken"
    override fun b(): v_2 = c_2.c(TokenQueryAdapter, false)
    override fun c() = "305db624018317946a69431d323a45683e7ce79039f35f94d19504da3eccdaff"
    override fun d() = "mutation refreshAuthToken(\$userId: ID!, \$refreshToken: String!, \$systemInfo: RefreshInput!) { token(id: \$userId, refreshToken: \$refreshToken, payload: \$systemInfo) { accessToken } }"
    // Keys are written in the order their $-variables are declared in the string from d(), and
    // each key matches one of those names.
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("userId")
        c_2.a.b(writer, customScalarAdapters, userId)
        writer.k0("refreshToken")
        c_2.a.b(writer, customScalarAdapters, refreshToken)
        writer.k0("systemInfo")
        c_2.c(InputAdapters.refreshInput, false).b(writer, customScalarAdapters, systemInfo)
    }
}
