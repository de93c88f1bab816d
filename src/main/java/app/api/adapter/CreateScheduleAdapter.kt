/*
 * Converts the create schedule data, a single createSchedule key, to CreateScheduleData and back.
 * The nested { id } object is handed to IdHolderAdapter.
 */
package app.api.adapter

import app.graphql.CreateSchedule
import app.graphql.CreateScheduleData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CreateScheduleAdapter : Adapter<CreateScheduleData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateScheduleData {
        var createSchedule: CreateSchedule? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) streams without buffering: it begins the nested object, lets
                // IdHolderAdapter read its id, then ends it.
                0 -> createSchedule = IdHolderAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required, so its absence throws from missingField rather than building
        // partial data.
        return CreateScheduleData(
            createSchedule = createSchedule ?: missingField(reader, "createSchedule")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateScheduleData) {
        writer.name("createSchedule")
        // Writing uses the same wrapper as reading, so a written value parses back through
        // fromJson.
        IdHolderAdapter.obj(false).toJson(writer, customScalarAdapters, value.createSchedule)
    }

    val RESPONSE_NAMES = listOf("createSchedule")
}
