/*
 * Describes the downloadSchedules query. It looks up one device by deviceId, narrows that device's
 * accessUsers with an id_eq filter on userId, and selects each schedule's scheduleFields fragment.
 * Both values are required IDs that serializeVariables writes as strings. DownloadSchedulesAdapter
 * reads the reply into DownloadSchedulesData.
 */
package app.graphql

import app.api.adapter.DownloadSchedulesAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class DownloadSchedulesQuery(
    val deviceId: String,
    val userId: String,
) : Query<DownloadSchedulesData> {

    override fun name(): String = "downloadSchedules"

    override fun adapter(): Adapter<DownloadSchedulesData> = DownloadSchedulesAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "567d9b40125a168fa4e75bda9a6bd321f847879a8c9a08fa9946cc1a739a6351"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        // Key order in the variables object carries no meaning; each name only has to match a $
        // variable declared in DOCUMENT.
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object {
        // Nesting runs device, then accessUsers, then schedules, so schedules arrive grouped under
        // each access user that matches the filter.
        val DOCUMENT: String
            get() = "query downloadSchedules(\$deviceId: ID!, \$userId: ID!) { device(id: \$deviceId) { accessUsers(where: { id_eq: \$userId } ) { schedules { __typename ...scheduleFields } } } }  fragment scheduleFields on Schedule { id deviceScheduleId dateFrom dateTo weekdays timeFrom timeTo name utcOffset }"
    }
}
