/*
 * Reads and writes the updateBordo6000 response object as UpdateBordo6000Data, with its nested
 * object going through DeviceIdAdapter wrapped by obj(). Two levels are required, updateBordo6000
 * here and deviceId inside it, and each throws through missingField when absent.
 */
package app.api.adapter

import app.graphql.UpdateBordo6000Data
import app.graphql.UpdateBordo6000Id
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateBordo6000Adapter : Adapter<UpdateBordo6000Data> {

    private val RESPONSE_NAMES = listOf("updateBordo6000")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBordo6000Data{
        var updateBordo6000 = null as UpdateBordo6000Id?
        while (true) {
            // Only updateBordo6000 is matched; selectName skips any other key and reports the end
            // of the object to break the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateBordo6000 = DeviceIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent updateBordo6000 is handed to missingField.
        return UpdateBordo6000Data(
            updateBordo6000 = updateBordo6000 ?: missingField(reader, "updateBordo6000")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBordo6000Data){
        writer.name("updateBordo6000")
        // Example: a value that holds deviceId "d1" is written as updateBordo6000 followed by an
        // object with the single key deviceId.
        DeviceIdAdapter.obj().toJson(writer, customScalarAdapters, value.updateBordo6000)
    }
}
