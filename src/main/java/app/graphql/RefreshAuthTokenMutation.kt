/*
 * Asks the server for a new access token. It sends a user id, a refresh token and a RefreshInput
 * payload. TokenQueryAdapter parses the reply into TokenData, and the reply holds only
 * accessToken.
 */
package app.graphql

import app.api.adapter.TokenQueryAdapter
import app.input.RefreshInput
import adapters.TypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class RefreshAuthTokenMutation(
    val userId: String,
    val refreshToken: String,
    val systemInfo: RefreshInput) : Mutation<TokenData>
{
    override fun name() = "refreshAuthToken"
    override fun adapter(): Adapter<TokenData> = TokenQueryAdapter.obj(false)
    override fun id() = "305db624018317946a69431d323a45683e7ce79039f35f94d19504da3eccdaff"
    /**
     * systemInfo is bound to the token field's payload argument, and userId is bound to its id
     * argument.
     */
    override fun document() = "mutation refreshAuthToken(\$userId: ID!, \$refreshToken: String!, \$systemInfo: RefreshInput!) { token(id: \$userId, refreshToken: \$refreshToken, payload: \$systemInfo) { accessToken } }"
    /**
     * Writes userId and refreshToken as strings. It then writes systemInfo as a nested object
     * through the REFRESH_INPUT adapter. All three variables are required by the document, so none
     * may be skipped.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, refreshToken)
        writer.name("systemInfo")
        TypeAdapter.REFRESH_INPUT.obj(false).toJson(writer, customScalarAdapters, systemInfo)
    }

    /**
     * Response parsing starts at a field named data of the Mutation type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
