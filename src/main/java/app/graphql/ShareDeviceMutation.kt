/*
 * Describes the shareDevice GraphQL mutation: one ShareDeviceInput is written as an object
 * variable, and ShareDeviceAdapter decodes the scalar string reply into ShareDeviceData.
 */
package app.graphql

import app.api.adapter.ShareDeviceAdapter
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import app.input.ShareDeviceInput
import adapters.InputAdapter
import app.api.adapter.dispatch
import com.apollographql.apollo.api.json.JsonWriter

data class ShareDeviceMutation(
    val shareDeviceInput: ShareDeviceInput
) : Mutation<ShareDeviceData> {
    override fun name(): String = "shareDevice"

    override fun id(): String =
        "b6845da5c9db973d4e2d5fb08c9e57c0445a45aeb8031b322a7770a933272dac"

    /**
     * The variable is named shareDeviceInput but feeds the payload argument. The reply has no
     * selection set because shareDevice returns a scalar.
     */
    override fun document(): String =
        "mutation shareDevice(\$shareDeviceInput: ShareDeviceInput!) { shareDevice(payload: \$shareDeviceInput) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("shareDeviceInput")
        // The input object is written through InputAdapter.addUserAdapter, so that adapter must
        // accept a ShareDeviceInput.
        Adapters.obj(InputAdapter.addUserAdapter, false)
            .dispatch(writer, customScalarAdapters, this.shareDeviceInput)
    }

    override fun adapter() = Adapters.obj(ShareDeviceAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /** The response type under the name the backend repository reads it by. */
    typealias Data = ShareDeviceData

    companion object
}
