/*
 * Reads and writes UpdateScheduleData, whose required updateSchedule field is a nested object
 * handled by ScheduleIdAdapter. The obj(false) wrapper begins and ends that inner object around
 * the delegate, so ScheduleIdAdapter only deals with its id field.
 */
package app.api.adapter

import app.graphql.UpdateScheduleData
import app.graphql.UpdateScheduleResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateScheduleAdapter: Adapter<UpdateScheduleData> {
    private val RESPONSE_FIELDS = listOf("updateSchedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateScheduleData {
        var updateSchedule_: UpdateScheduleResult? = null
        while (true) {
            // break runs before the assignment, so a value already read stays, and a repeated key
            // keeps the later object.
            updateSchedule_ = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> ScheduleIdAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as UpdateScheduleResult
                else -> break
            }
        }
        // missingField throws when the key never appeared, so UpdateScheduleData is never built
        // with a null.
        return UpdateScheduleData(if (null == updateSchedule_) missingField(reader, "updateSchedule") else updateSchedule_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateScheduleData) {
        writer.name("updateSchedule")
        ScheduleIdAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.updateSchedule)
    }
}
