/*
 * Reads and writes DeviceRef, whose required "logs" field is an array of Log2 entries that may be
 * null. LogItemAdapter reads each entry.
 */
package app.api.adapter

import app.graphql.DeviceRef
import app.graphql.Log2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object LogsAdapter : Adapter<DeviceRef> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceRef {
        var logs: ArrayList<Log2?>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element so that LogItemAdapter can rewind over it. The
                // list that the chain returns is copied into a java.util.ArrayList to match the
                // declared type.
                0 -> logs = java.util.ArrayList(LogItemAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters))
                else -> break@loop
            }
        }
        
            // Only a missing "logs" field, not an empty array, reaches missingField.
            return DeviceRef(logs = logs ?: missingField(reader, "logs"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceRef) {
        writer.name("logs")
        // Writing uses the same adapter chain, which accepts the ArrayList as a List.
        LogItemAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.logs)

    }

    val RESPONSE_NAMES = listOf("logs")
}
