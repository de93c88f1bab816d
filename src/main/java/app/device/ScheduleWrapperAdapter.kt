/*
 * Reads and writes one schedule object that holds __typename plus the schedule fragment's fields.
 * On reading, it takes __typename first, then rewinds so ScheduleFieldsAdapter can read the same
 * object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ScheduleWrapperAdapter : Adapter<Any> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // The first pass has already consumed the object's names, so the reader must rewind before
        // ScheduleFieldsAdapter reads.
        reader.rewind()
        val scheduleFields = ScheduleFieldsAdapter.fromJson(reader, customScalarAdapters)
        // As in the fingerprint wrapper, a missing __typename is reported only after the schedule
        // fields have been read.
        if (typename == null) missingField(reader, "__typename")
        return ScheduleWrapper(scheduleFields, typename)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ScheduleWrapper
        // __typename is written first, then the schedule fields go into the same open object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ScheduleFieldsAdapter.RESPONSE_NAMES
        ScheduleFieldsAdapter.toJson(writer, customScalarAdapters, value.scheduleFields)
    }
}
