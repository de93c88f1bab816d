package app.api.adapter

import app.graphql.RemoveDeviceData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object RemoveDeviceAdapter : Interceptor<RemoveDeviceData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDeviceData {
        var removeDevice: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "removeDevice" in RESPONSE_NAMES; other results end the loop.
                0 -> removeDevice = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // An absent field goes to throwMissingField rather than defaulting to false.
            return RemoveDeviceData(removeDevice = removeDevice ?: throwMissingField(reader, "removeDevice"))
    }

    /**
     * Writes only the pair; the caller owns the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveDeviceData) {
        writer.name("removeDevice")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.removeDevice)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("removeDevice")
}
