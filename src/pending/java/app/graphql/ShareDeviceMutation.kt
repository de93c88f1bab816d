package app.graphql

import app.api.adapter.ShareDeviceAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Listener
import app.graphql.model.Request
import app.graphql.model.ResponseAdapter
import app.input.ShareDeviceInput
import adapters.InputAdapter
import json.JsonWriter

/**
 * The variable shareDeviceInput is passed to the argument named payload.
 */
data class ShareDeviceMutation(
    val shareDeviceInput: ShareDeviceInput
) : Request {
    override fun name(): String = "shareDevice"

    override fun id(): String =
        "b6845da5c9db973d4e2d5fb08c9e57c0445a45aeb8031b322a7770a933272dac"

    /**
     * There is no selection set, so shareDevice yields a scalar, held by ShareDeviceData as a
     * String.
     */
    override fun document(): String =
        "mutation shareDevice(\$shareDeviceInput: ShareDeviceInput!) { shareDevice(payload: \$shareDeviceInput) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("shareDeviceInput")
        // The input is written with InputAdapter.addUserAdapter.
        Adapters.obj(InputAdapter.addUserAdapter, false)
            .dispatch(writer, customScalarAdapters, this.shareDeviceInput)
    }

    override fun responseAdapter(): ResponseAdapter<out Listener> = Adapters.obj(ShareDeviceAdapter, false)

    companion object
}
