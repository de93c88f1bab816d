package app.api.adapter

import app.graphql.DeviceRef
import app.graphql.Log2
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object LogsAdapter : Interceptor<DeviceRef> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceRef {
        var logs: ArrayList<Log2?>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Entries may be null, but the list itself may not; an empty list is accepted as
                // is.
                0 -> logs = Adapters.list(Adapters.nullable(Adapters.obj(LogItemAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // Only a missing "logs" field, not an empty array, reaches throwMissingField.
            return DeviceRef(logs = logs ?: throwMissingField(reader, "logs"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceRef) {
        // Mirrors fromJson's adapter chain, so items round-trip alike.
        writer.name("logs")
        Adapters.list(Adapters.nullable(Adapters.obj(LogItemAdapter, true))).toJson(writer, customScalarAdapters, value.logs)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("logs")
}
