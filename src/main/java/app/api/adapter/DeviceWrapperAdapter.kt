/*
 * Wraps a "device" object as DeviceData7, reading and writing it through AccessUsersAdapter, which
 * handles the "accessUsers" list.
 */
package app.api.adapter

import app.graphql.DeviceAccessUsers
import app.graphql.DeviceData7
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceWrapperAdapter : Adapter<DeviceData7> {
    val responseNames: List<String> = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData7 {
        var device: DeviceAccessUsers? = null
        while (reader.selectName(responseNames) == 0) {
            // obj(false) opens and closes the nested object around AccessUsersAdapter without
            // buffering it. AccessUsersAdapter makes a single pass and never rewinds, so it works
            // without a buffer.
            device = AccessUsersAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        return DeviceData7(
            device ?: missingField(reader, "device"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData7) {
        // Only the name is written here; the obj wrapper on the next line emits the nested
        // object's braces.
        writer.name("device")
        AccessUsersAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.device)
    }
}
