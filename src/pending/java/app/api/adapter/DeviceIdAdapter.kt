package app.api.adapter

import app.graphql.UpdateBordo6000Id
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Single required string deviceId. It is the nested object of updateBordo6000.
 */
object DeviceIdAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("deviceId")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBordo6000Id{
        var deviceId = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without deviceId is handed to throwMissingField.
        return UpdateBordo6000Id(
            deviceId =  deviceId ?: throwMissingField(reader, "deviceId")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBordo6000Id){
        writer.name("deviceId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
}
