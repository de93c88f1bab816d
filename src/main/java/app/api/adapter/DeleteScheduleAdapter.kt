/*
 * Reads and writes DeleteScheduleData, one Boolean stored under deleteSchedule. fromJson walks the
 * object's names, keeps the value matched at index 0, and builds the result only if that value is
 * present. toJson mirrors this by writing the name and then the value into an object that the
 * caller opens and closes.
 */
package app.api.adapter

import app.graphql.DeleteScheduleData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteScheduleAdapter : Adapter<DeleteScheduleData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteScheduleData {
        var deleteSchedule: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteSchedule = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The value is given positionally, to the first constructor parameter. missingField
        // handles the case where the name never appeared.
        return DeleteScheduleData(deleteSchedule
            ?: missingField(reader, "deleteSchedule")
        )
    }

    /**
     * The order is required by the JSON writer: the name goes first, then its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteScheduleData) {
        writer.name("deleteSchedule")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteSchedule)
    }

    val RESPONSE_NAMES = listOf("deleteSchedule")
}
