/*
 * Sends an account update. The whole AppUserUpdateInput goes to updateAppUser as one $payload
 * variable. The reply is __typename plus accountFields, which UpdateAppUserAdapter reads into
 * UpdateAppUserData2.
 */
package app.graphql

import app.api.adapter.UpdateAppUserAdapter
import app.input.AppUserUpdateInput
import adapters.TypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateAccountMutation(val payload: AppUserUpdateInput) : Mutation<UpdateAppUserData2>
{
    /**
     * The operation is named updateAccount, but the field it calls and whose result the adapter
     * reads is updateAppUser.
     */
    override fun name() = "updateAccount"
    override fun adapter(): Adapter<UpdateAppUserData2> = UpdateAppUserAdapter.obj(false)
    override fun id() = "b3c2d9716232d254943d939377c804c489558621a95e3c9f77e2469ef7442d9f"
    override fun document() = "mutation updateAccount(\$payload: AppUserUpdateInput!) { updateAppUser(payload: \$payload) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    /**
     * Writes payload as one nested object through the APP_USER_UPDATE_INPUT adapter; its fields
     * are not spread into separate variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        TypeAdapter.APP_USER_UPDATE_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    /**
     * Response parsing starts at a field named data of the Mutation type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
