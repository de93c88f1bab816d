package app.api.adapter

import app.graphql.AccessUser
import app.graphql.LocksResponse
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object DevicesAdapter2 : Interceptor<LocksResponse> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocksResponse {
        var devices: ArrayList<AccessUser?>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Single entries may be null, but the "devices" array itself must be present; an
                // empty array is accepted.
                0 -> devices = Adapters.list(Adapters.nullable(Adapters.obj(AccessUserPayloadAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // Only a missing "devices" field reaches throwMissingField.
            return LocksResponse(devices = devices ?: throwMissingField(reader, "devices"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocksResponse) {
        // Uses the same adapter chain as fromJson, so entries round-trip alike.
        writer.name("devices")
        Adapters.list(Adapters.nullable(Adapters.obj(AccessUserPayloadAdapter, true))).toJson(writer, customScalarAdapters, value.devices)

    }

    val RESPONSE_NAMES = listOf("devices")
}
