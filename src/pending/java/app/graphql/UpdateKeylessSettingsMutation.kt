package app.graphql

import app.api.adapter.UpdateKeylessSettingsAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2
import app.input.KeylessSettingsInput
import adapters.TypeAdapter

data class UpdateKeylessSettingsMutation(
    val deviceId: String,
    val payload: KeylessSettingsInput
) : t_2 {

    override fun a(): String = "updateKeylessSettings"

    override fun b(): v_2 {
        return c_2.c(UpdateKeylessSettingsAdapter, false)
    }

    override fun c(): String {
        return "5662709a702aa21044c4cdf90633035125dc0dea4a05b0384e4b4d14c7037423"
    }

    override fun d(): String {
        // Returns a bare scalar with no selection set; both variables are non-null, so neither may
        // be left out.
        return "mutation updateKeylessSettings(\$deviceId: ID!, \$payload: KeylessSettingsInput!) { updateKeylessSettings(deviceId: \$deviceId, payload: \$payload) }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Variables are written by name, so their order doesn't matter, but each key must match
        // d().
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("payload")
        // payload is written as a nested object through its input type adapter.
        c_2.c(TypeAdapter.KEYLESS_SETTINGS_INPUT, false).b(writer, customScalarAdapters, payload)
    }

    companion object
}
