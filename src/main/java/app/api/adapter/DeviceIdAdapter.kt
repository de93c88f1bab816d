/*
 * Reads and writes the object that carries a single required deviceId string as UpdateBordo6000Id,
 * and UpdateBordo6000Adapter reaches it through obj(). Its only field is an immutable name list,
 * so the one shared object can serve any number of reads.
 */
package app.api.adapter

import app.graphql.UpdateBordo6000Id
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object DeviceIdAdapter : Adapter<UpdateBordo6000Id> {

    private val RESPONSE_NAMES = listOf("deviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBordo6000Id{
        var deviceId = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a non-null string; only an absent key reaches missingField
                // below.
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without deviceId is handed to missingField.
        return UpdateBordo6000Id(
            deviceId =  deviceId ?: missingField(reader, "deviceId")
        )
    }

    /**
     * Writes just the name and value, and the enclosing braces come from obj() in
     * UpdateBordo6000Adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBordo6000Id){
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
}
