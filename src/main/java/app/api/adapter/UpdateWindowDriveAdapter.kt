/*
 * Maps the "updateWindowDrive" field of UpdateWindowDriveData onto DeviceIdAdapter3, which reads
 * the nested object's "deviceId". Reading and writing use the same unbuffered obj(false) wrapper,
 * so the nested adapter only ever sees the object's fields.
 */
package app.api.adapter

import app.graphql.UpdateWindowDriveArgs
import app.graphql.UpdateWindowDriveData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Wraps the "updateWindowDrive" result object. If the key is missing, missingField is reached
 * rather than a null being returned.
 */
object UpdateWindowDriveAdapter : Adapter<UpdateWindowDriveData> {
    /**
     * selectName returns a name's position in this list, and the loop accepts only index 0.
     */
    val responseNames: List<String> = listOf("updateWindowDrive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWindowDriveData {
        var updateWindowDrive: UpdateWindowDriveArgs? = null
        while (reader.selectName(responseNames) == 0) {
            updateWindowDrive = DeviceIdAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        }
        return UpdateWindowDriveData(
            updateWindowDrive ?: missingField(reader, "updateWindowDrive"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWindowDriveData) {
        writer.name("updateWindowDrive")
        // obj(false) emits the nested object's braces around DeviceIdAdapter3's single field.
        DeviceIdAdapter3.obj(false)
            .toJson(writer, customScalarAdapters, value.updateWindowDrive)
    }
}
