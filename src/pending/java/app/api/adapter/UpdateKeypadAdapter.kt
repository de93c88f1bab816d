package app.api.adapter

import app.graphql.UpdateKeypad
import app.graphql.UpdateKeypadData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object UpdateKeypadAdapter : Interceptor<UpdateKeypadData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateKeypadData {
        var updateKeypad: UpdateKeypad? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The "updateKeypad" object holds only a deviceId, read by DeviceIdAdapter4 with
                // flag false, the same as in toJson.
                0 -> updateKeypad = Adapters.obj(DeviceIdAdapter4, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A missing "updateKeypad" goes to throwMissingField.
            return UpdateKeypadData(updateKeypad = updateKeypad ?: throwMissingField(reader, "updateKeypad"))
    }

    /**
     * No braces are written; the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateKeypadData) {
        writer.name("updateKeypad")
        Adapters.obj(DeviceIdAdapter4, false).toJson(writer, customScalarAdapters, value.updateKeypad)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("updateKeypad")
}
