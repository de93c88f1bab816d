package app.api.adapter

import app.graphql.UpdateKeypad
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object DeviceIdAdapter4 : Interceptor<UpdateKeypad> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeypad {
        var deviceId: String? = null
        loop@while (true) {
            // Index 0 of RESPONSE_NAMES is "deviceId"; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // deviceId is required; an absent field goes to throwMissingField.
            return UpdateKeypad(deviceId = deviceId ?: throwMissingField(reader, "deviceId"))
    }

    /**
     * Writes the single field; the enclosing object belongs to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeypad) {
        writer.name("deviceId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("deviceId")
}
