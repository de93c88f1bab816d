package app.api.adapter

import app.graphql.UpdateScheduleData
import app.graphql.UpdateScheduleResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads the required updateSchedule object via ScheduleIdAdapter, which yields an
 * UpdateScheduleResult holding only an id.
 */
object UpdateScheduleAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("updateSchedule")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var updateSchedule_: UpdateScheduleResult? = null
        while (true) {
            updateSchedule_ = when (reader.selectName(RESPONSE_FIELDS)) {
                // The cast throws ClassCastException on any other result type.
                0 -> obj(ScheduleIdAdapter, false)
                    .fromJson(reader, customScalarAdapters) as UpdateScheduleResult
                else -> break
            }
        }
        // Throws when updateSchedule was never read, since break skips the assignment.
        return UpdateScheduleData(if (null == updateSchedule_) throwMissingField(reader, "updateSchedule") else updateSchedule_)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as UpdateScheduleData
        writer.name("updateSchedule")
        obj(ScheduleIdAdapter, false)
            .toJson(writer, customScalarAdapters, value.updateSchedule)
    }
}
