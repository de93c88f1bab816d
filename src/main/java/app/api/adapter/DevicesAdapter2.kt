/*
 * Reads and writes LocksResponse, whose required "devices" field is a JSON array. Each entry is
 * handled by AccessUserPayloadAdapter, composed with the list, nullable and obj calls on Adapters.
 */
package app.api.adapter

import app.graphql.AccessUsersData as AccessUser
import app.graphql.LocksResponse
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object DevicesAdapter2 : Adapter<LocksResponse> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocksResponse {
        var devices: List<AccessUser?>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain is built from the inside out: obj with true around
                // AccessUserPayloadAdapter, then nullable around that, then list around the whole.
                // This matches the List<AccessUser?> type, whose elements may be null.
                0 -> devices = Adapters.list(Adapters.nullable(Adapters.obj(AccessUserPayloadAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // Only a missing "devices" field reaches missingField.
            return LocksResponse(devices = devices ?: missingField(reader, "devices"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocksResponse) {
        writer.name("devices")
        // toJson rebuilds the same chain as fromJson, so a change to one chain must be made in the
        // other for reading and writing to stay symmetric.
        Adapters.list(Adapters.nullable(Adapters.obj(AccessUserPayloadAdapter, true))).toJson(writer, customScalarAdapters, value.devices)

    }

    val RESPONSE_NAMES = listOf("devices")
}
