/*
 * Converts DeleteSharingData, a single Boolean under deleteSharing, from and to JSON. fromJson
 * scans names, captures the value at index 0, and rejects a missing field through missingField.
 * toJson writes the name and value pair without opening or closing the object itself.
 */
package app.api.adapter

import app.graphql.DeleteSharingData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteSharingAdapter : Adapter<DeleteSharingData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSharingData {
        var deleteSharing: Boolean? = null
        // The label lets the else branch inside when leave the while loop directly.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteSharingData(deleteSharing
            ?: missingField(reader, "deleteSharing")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSharingData) {
        writer.name("deleteSharing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteSharing)
    }

    /**
     * selectName returns an index into this list, and the when branch for 0 depends on
     * deleteSharing being at that position.
     */
    val RESPONSE_NAMES = listOf("deleteSharing")
}
