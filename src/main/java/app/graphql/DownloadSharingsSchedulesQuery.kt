/*
 * Defines a read-only query that fetches, for one device, each sharing's id and its schedules
 * through the scheduleFields fragment. Apollo takes the document and identifier from the companion
 * and sends deviceId from serializeVariables. DownloadSharingsSchedulesAdapter parses the nested
 * device, sharings and schedules into DownloadSharingsSchedulesData.
 */
package app.graphql

import adapter.DownloadSharingsSchedulesAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter

data class DownloadSharingsSchedulesQuery(
    val deviceId: String,
) : Query<DownloadSharingsSchedulesData> {

    companion object {

        val name: String = "downloadSharingsSchedules"
        val id: String = "e18f35974c2fc9198d2212fc4dd812b8ccf1255c354acdafef7d753c82903215"

        val document: String = "query ${name}(\$deviceId: ID!) { device(id: \$deviceId) { sharings { id schedules { __typename ...scheduleFields } } } }  fragment scheduleFields on Schedule { id deviceScheduleId dateFrom dateTo weekdays timeFrom timeTo name utcOffset }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<DownloadSharingsSchedulesData> = DownloadSharingsSchedulesAdapter.obj()

    /**
     * Unlike the mutations in this package, this root is typed Query, matching the operation kind.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }
}
