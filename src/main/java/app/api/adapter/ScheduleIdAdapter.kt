/*
 * Reads and writes an UpdateScheduleResult that holds one required string id. It is internal and
 * is used by UpdateScheduleAdapter for the nested updateSchedule object.
 */
package app.api.adapter

import app.graphql.UpdateScheduleResult
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

internal object ScheduleIdAdapter: Adapter<UpdateScheduleResult> {
    private val RESPONSE_FIELDS = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateScheduleResult {
        var id: String? = null
        while (true) {
            // Only index 0 assigns. Any other selectName result breaks before the assignment,
            // leaving id as the last value read, or null.
            id = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateScheduleResult(if (null == id) missingField(reader, "id") else id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateScheduleResult) {
        writer.name("id")
        // Written with StringAdapter, the non-null string adapter, which matches the required
        // read.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
