/*
 * Defines the shareDeviceViaEmail operation, which sends one InviteUserInput to the server's
 * inviteUser field. The operation name differs from the root field it calls. serializeVariables
 * fills $payload, and ShareDeviceViaEmailAdapter decodes the reply into ShareDeviceViaEmailData.
 */
package app.graphql

import app.api.adapter.ShareDeviceViaEmailAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Mutation
import app.input.InviteUserInput
import com.apollographql.apollo.api.json.JsonWriter
import adapters.TypeAdapter

data class ShareDeviceViaEmailMutation(
    val payload: InviteUserInput,
) : Mutation<ShareDeviceViaEmailData> {
    override fun name() = "shareDeviceViaEmail"

    override fun adapter(): Adapter<ShareDeviceViaEmailData> = ShareDeviceViaEmailAdapter.obj(false)

    override fun id() = "7548c6b2aef5dbe2ac8438b3e8f76a19b324f9837a2d8a7145e0f8fde40bfdd5"

    /**
     * inviteUser has no selection set, so its result is a scalar.
     */
    override fun document() = "mutation shareDeviceViaEmail(\$payload: InviteUserInput!) { inviteUser(payload: \$payload) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        // The whole input object is written under "payload" through the INVITE_USER_INPUT adapter,
        // matching $payload: InviteUserInput!.
        TypeAdapter.INVITE_USER_INPUT.obj(false).toJson(writer, customScalarAdapters, this.payload)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object
}
