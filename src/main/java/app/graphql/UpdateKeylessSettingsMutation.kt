/*
 * Defines the updateKeylessSettings mutation. It sends a device ID and a KeylessSettingsInput
 * payload and parses the reply as UpdateKeylessSettings through UpdateKeylessSettingsAdapter. The
 * two variables are written in the order deviceId, payload, each under the name that document()
 * declares.
 */
package app.graphql

import app.api.adapter.UpdateKeylessSettingsAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.KeylessSettingsInput
import adapters.TypeAdapter

data class UpdateKeylessSettingsMutation(
    val deviceId: String,
    val payload: KeylessSettingsInput
) : Mutation<UpdateKeylessSettings> {

    override fun name(): String = "updateKeylessSettings"

    override fun adapter(): Adapter<UpdateKeylessSettings> {
        return UpdateKeylessSettingsAdapter.obj(false)
    }

    override fun id(): String {
        return "5662709a702aa21044c4cdf90633035125dc0dea4a05b0384e4b4d14c7037423"
    }

    override fun document(): String {
        // updateKeylessSettings has no selection set, so it resolves to a scalar or enum value
        // rather than an object.
        return "mutation updateKeylessSettings(\$deviceId: ID!, \$payload: KeylessSettingsInput!) { updateKeylessSettings(deviceId: \$deviceId, payload: \$payload) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("payload")
        // withDefaultValues is not passed on; the payload adapter receives only the writer and the
        // scalar adapters.
        TypeAdapter.KEYLESS_SETTINGS_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
