package app.graphql

import app.api.adapter.ShareDeviceViaEmailAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.input.InviteUserInput
import app.json.JsonWriter
import adapters.TypeAdapter

data class ShareDeviceViaEmailMutation(
    val payload: InviteUserInput,
) : Request {
    override fun name() = "shareDeviceViaEmail"

    override fun responseAdapter() = Adapters.adapterOf(ShareDeviceViaEmailAdapter, false)

    override fun id() = "7548c6b2aef5dbe2ac8438b3e8f76a19b324f9837a2d8a7145e0f8fde40bfdd5"

    /**
     * inviteUser has no selection set, so the server returns a scalar rather than an object.
     */
    override fun document() = "mutation shareDeviceViaEmail(\$payload: InviteUserInput!) { inviteUser(payload: \$payload) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("payload")
        // The whole payload is written as one JSON object. Its field names come from the input
        // adapter, not from this class.
        Adapters.adapterOf(TypeAdapter.INVITE_USER_INPUT, false).toJson(writer, customScalarAdapters, this.payload)
    }

    companion object
}
