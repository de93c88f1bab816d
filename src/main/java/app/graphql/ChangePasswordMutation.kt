/*
 * Defines the changePassword mutation. The old and new password go out as two string variables,
 * and ChangePasswordAdapter reads the reply into ChangePasswordData. A request takes its text from
 * document() or its identifier from id(), and serializeVariables fills in the variables that text
 * declares. The reply is then parsed through adapter() from rootField().
 */
package app.graphql

import app.api.adapter.ChangePasswordAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class ChangePasswordMutation(
    val oldPassword: String,
    val newPassword: String) : Mutation<ChangePasswordData>
{
    override fun name() = "changePassword"
    override fun adapter(): Adapter<ChangePasswordData> = ChangePasswordAdapter.obj(false)
    override fun id() = "028a74a1db27e6c229c501ddf4bf6ab23b2ae901e1d8d9197a44e9c7fd41b8ad"
    /**
     * The reply carries __typename and the whole accountFields fragment on AppUser, so callers get
     * the updated profile back rather than a bare success flag.
     */
    override fun document() = "mutation changePassword(\$oldPassword: String!, \$newPassword: String!) { changePassword(payload: { oldPassword: \$oldPassword newPassword: \$newPassword } ) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    /**
     * Writes oldPassword, then newPassword, as JSON strings. The keys must match $oldPassword and
     * $newPassword in document(), both of which are required. withDefaultValues is not used.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("oldPassword")
        StringAdapter.toJson(writer, customScalarAdapters, oldPassword)
        writer.name("newPassword")
        StringAdapter.toJson(writer, customScalarAdapters, newPassword)
    }

    /**
     * Response parsing starts at a field named data of the Mutation type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
