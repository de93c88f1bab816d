/*
 * Reads and writes ShareDeviceViaEmailData, a single required Boolean under the key "inviteUser".
 * fromJson takes values from the open JSON object until a key it does not know ends the loop.
 * toJson writes that key back.
 */
package app.api.adapter

import app.graphql.ShareDeviceViaEmailData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the body of the shareDeviceViaEmail result, the required Boolean inviteUser.
 */
object ShareDeviceViaEmailAdapter : Adapter<ShareDeviceViaEmailData> {
    val RESPONSE_NAMES = listOf("inviteUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareDeviceViaEmailData {
        var inviteUser: Boolean? = null
        // Only index 0 ("inviteUser") is read. Anything else stops the scan, and a repeated key
        // keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inviteUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without inviteUser, or with a null value, throws from missingField instead of
        // producing ShareDeviceData.
        return ShareDeviceViaEmailData(inviteUser ?: missingField(reader, "inviteUser"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareDeviceViaEmailData) {
        writer.name("inviteUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.inviteUser)
    }
}
