/*
 * Builds AccessUser2 from an object by reading "__typename", rewinding, and handing the same
 * object to ScheduleDataAdapter.readScheduleData. The result is stored as accessUserDetailsFields.
 * Writing follows the same order: the type name first, then ScheduleDataAdapter.writeScheduleData
 * adds its fields to the same object.
 */
package app.api.adapter

import app.device.ScheduleDataAdapter
import app.graphql.AccessUser2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ScheduledItemAdapter : Adapter<AccessUser2> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AccessUser2 {
        var typename: String? = null
        // Only "__typename" is selected here; other keys are skipped during this loop and are read
        // after the rewind below.
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // After the rewind the reader is back at the object's first field, so ScheduleDataAdapter
        // sees every field, including the ones skipped above. "__typename" is checked only after
        // this call, so a missing type name throws once the fragment has been read.
        val accessUserDetailsFields = ScheduleDataAdapter.readScheduleData(reader, customScalarAdapters)
        return AccessUser2(
            typename ?: missingField(reader, "__typename"),
            accessUserDetailsFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUser2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ScheduleDataAdapter.writeScheduleData(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.accessUserDetailsFields,
        )
    }
}
