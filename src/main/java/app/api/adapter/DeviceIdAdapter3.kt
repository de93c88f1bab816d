/*
 * Converts an object with one string field, "deviceId", to and from UpdateWindowDriveArgs.
 * UpdateWindowDriveAdapter reaches it through obj(false), which supplies the object braces around
 * these calls.
 */
package app.api.adapter

import app.graphql.UpdateWindowDriveArgs
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

/**
 * Carries only "deviceId". A missing key fails through missingField, so an
 * UpdateWindowDriveArgs is never built without it.
 */
object DeviceIdAdapter3 : Adapter<UpdateWindowDriveArgs> {
    val responseNames: List<String> = listOf("deviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdateWindowDriveArgs {
        var deviceId: String? = null
        while (reader.selectName(responseNames) == 0) {
            // StringAdapter reads the value as a JSON string. If "deviceId" is repeated, only the
            // last value is kept.
            deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return UpdateWindowDriveArgs(
            deviceId ?: missingField(reader, "deviceId"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateWindowDriveArgs) {
        // The name must come first, because JsonWriter pairs each value with the name written just
        // before it.
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
}
