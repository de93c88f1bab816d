package app.api.adapter

import app.graphql.UpdateBordo6000Data
import app.graphql.UpdateBordo6000Id
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Root adapter for updateBordo6000. The nested object carries only a deviceId, read and written by
 * DeviceIdAdapter.
 */
object UpdateBordo6000Adapter : Interceptor {

    private val RESPONSE_NAMES = listOf("updateBordo6000")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBordo6000Data{
        var updateBordo6000 = null as UpdateBordo6000Id?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateBordo6000 = Adapters.obj(DeviceIdAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent updateBordo6000 is handed to throwMissingField.
        return UpdateBordo6000Data(
            updateBordo6000 = updateBordo6000 ?: throwMissingField(reader, "updateBordo6000")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBordo6000Data){
        writer.name("updateBordo6000")
        Adapters.obj(DeviceIdAdapter).toJson(writer, customScalarAdapters, value.updateBordo6000)
    }
}
